package com.p4.p2p.onboarding.nopeselintro.injection;

import com.p4.p2p.api.onboarding.model.OnboardingType;

// Ordinal lookup table used when switching over OnboardingType.
public final class NoPeselIntroSwitchMap {
  /**
   * Indexed by ordinal and sized by the enum. A constant not set below keeps 0, which matches no
   * case.
   */
  public static final int[] $SwitchMap$com$p4$p2p$api$onboarding$model$OnboardingType = new int[OnboardingType.values().length];

  static {
    $SwitchMap$com$p4$p2p$api$onboarding$model$OnboardingType[OnboardingType.NEW.ordinal()] = 1;
    $SwitchMap$com$p4$p2p$api$onboarding$model$OnboardingType[OnboardingType.MNP.ordinal()] = 2;
    $SwitchMap$com$p4$p2p$api$onboarding$model$OnboardingType[OnboardingType.MIGRATION.ordinal()] = 3;
  }
}
