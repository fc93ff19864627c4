/*
 * Assigns the given OnboardingPrefs directly to a CheckpointSaver's checkpointPersistence field.
 */
package com.p4.p2p.utils;

import com.p4.p2p.utils.prefs.OnboardingPrefs;

public final class CheckpointSaverMembersInjector {
  public static void injectCheckpointPersistence(CheckpointSaver instance,
      OnboardingPrefs checkpointPersistence) {
    instance.checkpointPersistence = checkpointPersistence;
  }
}
