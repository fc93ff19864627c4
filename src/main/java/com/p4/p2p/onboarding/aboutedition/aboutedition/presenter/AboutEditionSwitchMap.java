package com.p4.p2p.onboarding.aboutedition.aboutedition.presenter;

import com.p4.p2p.api.FormField;
import com.p4.p2p.api.onboarding.checkpoints.DocumentType;

/**
 * Ordinal lookup tables for switches over {@link FormField} and {@link DocumentType}.
 */
public final class AboutEditionSwitchMap {
  public static final int[] $SwitchMap$com$p4$p2p$api$FormField = new int[FormField.values().length];
  /**
   * Both DocumentType arrays are assigned in the static block below. Each allocation must come
   * before that array's element writes.
   */
  public static final int[] $SwitchMap$com$p4$p2p$api$onboarding$model$IdentityType;
  public static final int[] $SwitchMap$com$p4$p2p$api$onboarding$model$IdentityType$;

  static {
    // FormField cases are coded 1 to 4. Constants not listed read 0 and fall to the default
    // branch.
    $SwitchMap$com$p4$p2p$api$FormField[FormField.FIRST_NAME.ordinal()] = 1;
    $SwitchMap$com$p4$p2p$api$FormField[FormField.LAST_NAME.ordinal()] = 2;
    $SwitchMap$com$p4$p2p$api$FormField[FormField.PESEL.ordinal()] = 3;
    $SwitchMap$com$p4$p2p$api$FormField[FormField.IDENTITY_NUMBER_VALUE.ordinal()] = 4;
    $SwitchMap$com$p4$p2p$api$onboarding$model$IdentityType = new int[DocumentType.values().length];
    // In each DocumentType table only EMPTY maps to 1; all other constants read 0.
    $SwitchMap$com$p4$p2p$api$onboarding$model$IdentityType[DocumentType.EMPTY.ordinal()] = 1;
    $SwitchMap$com$p4$p2p$api$onboarding$model$IdentityType$ = new int[DocumentType.values().length];
    $SwitchMap$com$p4$p2p$api$onboarding$model$IdentityType$[DocumentType.EMPTY.ordinal()] = 1;
  }
}
