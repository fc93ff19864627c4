/*
 * Assigns the given UserDataPrefs directly to OnboardingTimestampProvider.onboardingPersistence,
 * without checks.
 */
package com.p4.p2p.utils;

import com.p4.p2p.utils.prefs.UserDataPrefs;

public final class OnboardingTimestampProviderMembersInjector {
  public static void injectUtils(OnboardingTimestampProvider instance, UserDataPrefs utils) {
    instance.onboardingPersistence = utils;
  }
}
