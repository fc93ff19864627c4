package com.p4.p2p.onboarding.uber.uberorder.factory;

import com.p4.p2p.api.onboarding.checkpoints.OrderType;

// Maps order type ordinals to the case labels used when switching on an OrderType.
public final class OrderTypeSwitchMap {
  /**
   * Sized to all OrderType values. Any type not set below keeps 0 and so matches no numbered case.
   */
  public static final int[] $SwitchMap$com$p4$p2p$api$onboarding$model$OrderType = new int[OrderType.values().length];

  static {
    $SwitchMap$com$p4$p2p$api$onboarding$model$OrderType[OrderType.NEW.ordinal()] = 1;
    $SwitchMap$com$p4$p2p$api$onboarding$model$OrderType[OrderType.MNP.ordinal()] = 2;
    $SwitchMap$com$p4$p2p$api$onboarding$model$OrderType[OrderType.MIGRATION.ordinal()] = 3;
  }
}
