/*
 * Sets the own fields of PostpaidModePresenterImpl one at a time: injectConfig writes
 * onboardingPersistence and injectPhoneNumber writes dateFormatter.
 * PostpaidModePresenterImpl_Factory.get() calls both, in that order, after the base presenter
 * fields.
 */
package com.p4.p2p.onboarding.mnp.currentpostpaidmode.contract;

import com.p4.p2p.utils.DateFormatter;
import com.p4.p2p.utils.prefs.UserDataPrefs;

import dagger.MembersInjector;

public final class PostpaidModePresenterImpl_MembersInjector implements MembersInjector<PostpaidModePresenterImpl> {
  @Override
  public void injectMembers(PostpaidModePresenterImpl instance) {
  }

  public static void injectConfig(PostpaidModePresenterImpl instance, UserDataPrefs persistence) {
    instance.onboardingPersistence = persistence;
  }

  public static void injectPhoneNumber(PostpaidModePresenterImpl instance, DateFormatter dateFormatter) {
    instance.dateFormatter = dateFormatter;
  }
}
