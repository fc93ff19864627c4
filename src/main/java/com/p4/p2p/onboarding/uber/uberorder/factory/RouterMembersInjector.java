package com.p4.p2p.onboarding.uber.uberorder.factory;

import dagger.MembersInjector;

import location.provider.rx.core.LocationProvider;

public final class RouterMembersInjector implements MembersInjector<LocationRepository> {
  /**
   * Stores the given LocationProvider in the repository's locationProvider field, without a null
   * check.
   */
  public static void injectRouter(LocationRepository instance, LocationProvider locationProvider) {
    instance.locationProvider = locationProvider;
  }
}
