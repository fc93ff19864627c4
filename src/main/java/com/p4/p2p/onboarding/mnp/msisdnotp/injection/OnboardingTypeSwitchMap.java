package com.p4.p2p.onboarding.mnp.msisdnotp.injection;

import com.p4.p2p.api.VerificationMethod;
import com.p4.p2p.api.onboarding.porting.PortType;

// Ordinal lookup tables used by switches over PortType and VerificationMethod.
public final class OnboardingTypeSwitchMap {
  /**
   * Sized from values(), so adding a PortType constant never overflows the index; an unlisted
   * constant keeps 0, which no case number uses.
   */
  public static final int[] $SwitchMap$com$p4$p2p$api$onboarding$porting$PortType = new int[PortType.values().length];
  public static final int[] $SwitchMap$com$p4$p2p$api$VerificationMethod;

  static {
    $SwitchMap$com$p4$p2p$api$onboarding$porting$PortType[PortType.MIGRATION.ordinal()] = 1;
    $SwitchMap$com$p4$p2p$api$onboarding$porting$PortType[PortType.BETWEEN_OPERATORS.ordinal()] = 2;
    $SwitchMap$com$p4$p2p$api$onboarding$porting$PortType[PortType.UNKNOWN.ordinal()] = 3;
    $SwitchMap$com$p4$p2p$api$VerificationMethod = new int[VerificationMethod.values().length];
    // Only OTP is mapped; every other VerificationMethod ordinal stays 0 and matches no case
    // number.
    $SwitchMap$com$p4$p2p$api$VerificationMethod[VerificationMethod.OTP.ordinal()] = 1;
  }
}
