package com.p4.p2p.onboarding.mnp.msisdnotp.injection;

import com.p4.p2p.api.FormField;
import com.p4.p2p.api.onboarding.porting.PortingType;

// Ordinal lookup tables used by switches over PortingType and FormField.
public final class OnboardingTypeSwitchMap {
  /**
   * Sized from values(), so adding a PortingType constant never overflows the index; an unlisted
   * constant keeps 0, which no case number uses.
   */
  public static final int[] $SwitchMap$com$p4$p2p$api$onboarding$porting$PortType = new int[PortingType.values().length];
  public static final int[] $SwitchMap$com$p4$p2p$api$VerificationMethod;

  static {
    $SwitchMap$com$p4$p2p$api$onboarding$porting$PortType[PortingType.MIGRATION.ordinal()] = 1;
    $SwitchMap$com$p4$p2p$api$onboarding$porting$PortType[PortingType.BETWEEN_OPERATORS.ordinal()] = 2;
    $SwitchMap$com$p4$p2p$api$onboarding$porting$PortType[PortingType.UNKNOWN.ordinal()] = 3;
    $SwitchMap$com$p4$p2p$api$VerificationMethod = new int[FormField.values().length];
    // Only OTP is mapped; every other FormField ordinal stays 0 and matches no case
    // number.
    $SwitchMap$com$p4$p2p$api$VerificationMethod[FormField.OTP.ordinal()] = 1;
  }
}
