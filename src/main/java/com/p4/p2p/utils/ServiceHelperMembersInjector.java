package com.p4.p2p.utils;

import com.p4.p2p.utils.prefs.OnboardingPrefs;

public final class ServiceHelperMembersInjector implements dagger.MembersInjector<OnboardingStateHandler> {
  /**
   * The OnboardingPrefs argument goes into the field persistence.
   */
  public static void injectRepository(OnboardingStateHandler instance,
      OnboardingPrefs persistence) {
    instance.persistence = persistence;
  }
}
