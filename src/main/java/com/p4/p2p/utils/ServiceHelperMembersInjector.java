/*
 * Sets the OnboardingPrefs as an OnboardingStateHandler's persistence field, and
 * ServiceHelperFactory.get calls it.
 */
package com.p4.p2p.utils;

import com.p4.p2p.utils.prefs.OnboardingPrefs;

public final class ServiceHelperMembersInjector {
  public static void injectRepository(OnboardingStateHandler instance,
      OnboardingPrefs persistence) {
    instance.persistence = persistence;
  }
}
