/*
 * Writes the UserDataPrefs into an OrderedNumberHandler's onboardingPersistence field, as
 * ContextHelperFactory.get does after construction.
 */
package com.p4.p2p.utils;

import com.p4.p2p.utils.prefs.UserDataPrefs;

public final class ContextHelperMembersInjector {
  public static void injectSession(OrderedNumberHandler instance, UserDataPrefs onboardingPersistence) {
    instance.onboardingPersistence = onboardingPersistence;
  }
}
