/*
 * Writes a UserDataPrefs into the onboardingPersistence field of CurrentOfferPresenterImpl.
 * CurrentOfferPresenterImpl_Factory.get() calls injectConfig after the base presenter fields are
 * set.
 */
package com.p4.p2p.onboarding.mnp.currentoffer.injection;

import com.p4.p2p.utils.prefs.UserDataPrefs;

import dagger.MembersInjector;

public final class CurrentOfferPresenterImpl_MembersInjector implements MembersInjector<CurrentOfferPresenterImpl> {
  @Override
  public void injectMembers(CurrentOfferPresenterImpl instance) {
  }

  public static void injectConfig(CurrentOfferPresenterImpl instance, UserDataPrefs persistence) {
    instance.onboardingPersistence = persistence;
  }
}
