/*
 * Maps OrderType ordinals to case labels: NEW gives 1, MNP gives 2, MIGRATION gives 3, and any
 * unlisted type reads 0.
 */
package com.p4.p2p.navigation;

import com.p4.p2p.api.onboarding.checkpoints.OrderType;

// Ordinal lookup table used by switches over OrderType.
public final class OnboardingTypeSwitchMap {
  /**
   * Indexed by ordinal and filled at class load, so reordering the enum constants keeps the labels
   * right.
   */
  public static final int[] $SwitchMap$com$p4$p2p$api$onboarding$model$OnboardingType = new int[OrderType.values().length];
  
  static {
    $SwitchMap$com$p4$p2p$api$onboarding$model$OnboardingType[OrderType.NEW.ordinal()] = 1;
    $SwitchMap$com$p4$p2p$api$onboarding$model$OnboardingType[OrderType.MNP.ordinal()] = 2;
    $SwitchMap$com$p4$p2p$api$onboarding$model$OnboardingType[OrderType.MIGRATION.ordinal()] = 3;
  }
}
