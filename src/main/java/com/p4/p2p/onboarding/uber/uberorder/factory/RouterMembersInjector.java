/*
 * Puts a ReactiveLocationProvider into a LocationRepository's locationProvider field. Only the
 * static injectRouter writes anything; injectMembers leaves the instance as it is.
 */
package com.p4.p2p.onboarding.uber.uberorder.factory;

import dagger.MembersInjector;

import pl.charmas.android.reactivelocation.ReactiveLocationProvider;

public final class RouterMembersInjector implements MembersInjector<LocationRepository> {
  @Override
  public void injectMembers(LocationRepository instance) {
  }

  public static void injectRouter(LocationRepository instance, ReactiveLocationProvider locationProvider) {
    instance.locationProvider = locationProvider;
  }
}
