/*
 * Static setters assign a CheckpointHandler's checkpointPersistence field (through injectUtils)
 * and its checkpointMapper field directly, so both fields must stay reachable from this package.
 */
package com.p4.p2p.utils.offer;

import com.p4.p2p.navigation.CheckpointMapper;
import com.p4.p2p.utils.prefs.OnboardingPrefs;

public final class OfferMembersInjector {
  public static void injectUtils(CheckpointHandler instance, OnboardingPrefs utils) {
    instance.checkpointPersistence = utils;
  }

  public static void injectCheckpointMapper(CheckpointHandler instance,
      CheckpointMapper checkpointMapper) {
    instance.checkpointMapper = checkpointMapper;
  }
}
