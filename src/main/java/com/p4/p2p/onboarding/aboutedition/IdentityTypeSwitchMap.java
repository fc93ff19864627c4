/*
 * Maps each DocumentType ordinal to a switch case number; only PESEL gets 1, and every other
 * constant keeps the array's default 0.
 */
package com.p4.p2p.onboarding.aboutedition;

import com.p4.p2p.api.onboarding.checkpoints.DocumentType;

/**
 * Ordinal lookup table for switches over {@link DocumentType}.
 */
public final class IdentityTypeSwitchMap {
  public static final int[] $SwitchMap$com$p4$p2p$api$onboarding$model$IdentityType = new int[DocumentType.values().length];

  static {
    $SwitchMap$com$p4$p2p$api$onboarding$model$IdentityType[DocumentType.PESEL.ordinal()] = 1;
  }
}
