/*
 * Static helpers that each assign one dependency directly into a SimCheckpointPresenter field;
 * SessionModuleFactory.get() calls all three after the base-presenter injections.
 */
package com.p4.p2p.checkpoint;

import com.p4.p2p.navigation.CheckpointMapper;
import com.p4.p2p.utils.offer.CheckpointHandler;
import com.p4.p2p.utils.prefs.OnboardingPrefs;

public final class SessionMembersInjector {
  public static void injectNetworkManager(SimCheckpointPresenter instance, CheckpointMapper networkManager) {
    instance.checkpointMapper = networkManager;
  }

  /**
   * Fills simDeliveryCheckpointHandler with the CheckpointHandler passed in.
   */
  public static void injectAnalyticsTracker(SimCheckpointPresenter instance, CheckpointHandler signInPrefs) {
    instance.simDeliveryCheckpointHandler = signInPrefs;
  }

  public static void injectTracker(SimCheckpointPresenter instance, OnboardingPrefs tracker) {
    instance.tracker = tracker;
  }
}
