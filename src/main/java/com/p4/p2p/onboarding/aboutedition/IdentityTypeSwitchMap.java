package com.p4.p2p.onboarding.aboutedition;

import com.p4.p2p.api.onboarding.model.IdentityType;

/**
 * Ordinal lookup table for switches over {@link IdentityType}.
 */
public final class IdentityTypeSwitchMap {
  /**
   * Sized from the enum when the class loads. Only PESEL maps to 1; every other constant reads 0.
   */
  public static final int[] $SwitchMap$com$p4$p2p$api$onboarding$model$IdentityType = new int[IdentityType.values().length];

  static {
    $SwitchMap$com$p4$p2p$api$onboarding$model$IdentityType[IdentityType.PESEL.ordinal()] = 1;
  }
}
