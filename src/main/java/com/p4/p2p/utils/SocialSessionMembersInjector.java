/*
 * Writes the CheckpointMapper and the UserDataPrefs into a MsisdnLockMapper's checkpointMapper and
 * onboardingPersistence fields, one static method each.
 */
package com.p4.p2p.utils;

import com.p4.p2p.navigation.CheckpointMapper;
import com.p4.p2p.utils.prefs.UserDataPrefs;

public final class SocialSessionMembersInjector {
  public static void injectTracker(MsisdnLockMapper instance, CheckpointMapper checkpointMapper) {
    instance.checkpointMapper = checkpointMapper;
  }

  public static void injectSession(MsisdnLockMapper instance, UserDataPrefs onboardingPersistence) {
    instance.onboardingPersistence = onboardingPersistence;
  }
}
