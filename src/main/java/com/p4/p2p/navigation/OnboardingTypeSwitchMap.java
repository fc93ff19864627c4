package com.p4.p2p.navigation;

import com.p4.p2p.api.onboarding.model.OnboardingType;

// Ordinal lookup table used by switches over OnboardingType.
public final class OnboardingTypeSwitchMap {
  /**
   * NEW, MNP and MIGRATION map to cases 1 to 3. Any other type stays 0 and matches none of them.
   */
  public static final int[] $SwitchMap$com$p4$p2p$api$onboarding$model$OnboardingType = new int[OnboardingType.values().length];
  
  static {
    $SwitchMap$com$p4$p2p$api$onboarding$model$OnboardingType[OnboardingType.NEW.ordinal()] = 1;
    $SwitchMap$com$p4$p2p$api$onboarding$model$OnboardingType[OnboardingType.MNP.ordinal()] = 2;
    $SwitchMap$com$p4$p2p$api$onboarding$model$OnboardingType[OnboardingType.MIGRATION.ordinal()] = 3;
  }
}
