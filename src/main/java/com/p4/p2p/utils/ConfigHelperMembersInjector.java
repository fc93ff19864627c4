/*
 * Sets the UserDataPrefs into an EmailStateHandler's onboardingPersistence field, and
 * ConfigHelperFactory.get calls it.
 */
package com.p4.p2p.utils;

import com.p4.p2p.utils.prefs.UserDataPrefs;

public final class ConfigHelperMembersInjector {
  public static void injectSession(EmailStateHandler instance, UserDataPrefs onboardingPersistence) {
    instance.onboardingPersistence = onboardingPersistence;
  }
}
