/*
 * Gives UberProcessingRepositoryFactory a static way to set the uberPersistence field of an
 * UberLocationPresenter to a RidePrefs value, after the onboarding service fields have been
 * injected.
 */
package com.p4.p2p.onboarding.uber.uberprocessing.presenter;

import com.p4.p2p.utils.prefs.RidePrefs;

import dagger.MembersInjector;

public final class UberProcessingRepositoryMembersInjector implements MembersInjector<UberLocationPresenter> {
  @Override
  public void injectMembers(UberLocationPresenter instance) {
  }

  public static void injectUberPersistence(UberLocationPresenter instance, RidePrefs ridePrefs) {
    instance.uberPersistence = ridePrefs;
  }
}
