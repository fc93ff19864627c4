/*
 * Maps OrderType ordinals to switch case numbers: NEW to 1, MNP to 2, MIGRATION to 3, and any
 * other constant to 0.
 */
package com.p4.p2p.onboarding.nopeselintro.injection;

import com.p4.p2p.api.onboarding.checkpoints.OrderType;

// Ordinal lookup table used when switching over OrderType.
public final class NoPeselIntroSwitchMap {
  /**
   * Sized by values().length, so every ordinal is a valid index.
   */
  public static final int[] $SwitchMap$com$p4$p2p$api$onboarding$model$OnboardingType = new int[OrderType.values().length];

  static {
    $SwitchMap$com$p4$p2p$api$onboarding$model$OnboardingType[OrderType.NEW.ordinal()] = 1;
    $SwitchMap$com$p4$p2p$api$onboarding$model$OnboardingType[OrderType.MNP.ordinal()] = 2;
    $SwitchMap$com$p4$p2p$api$onboarding$model$OnboardingType[OrderType.MIGRATION.ordinal()] = 3;
  }
}
