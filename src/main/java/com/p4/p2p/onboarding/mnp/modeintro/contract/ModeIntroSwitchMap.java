/*
 * Builds three int tables, each sized to the number of PostpaidMode constants and indexed by a
 * constant's ordinal. Each maps HOURS_24, END_OF_PROMOTION, END_OF_PERIOD_OF_NOTICE and DAY to 1,
 * 2, 3 and 4, and all three are filled identically when the class initializes.
 */
package com.p4.p2p.onboarding.mnp.modeintro.contract;

import com.p4.p2p.onboarding.mnp.currentpostpaidmode.PostpaidMode;

// Ordinal lookup tables for switching over CurrentPostpaidMode.
public final class ModeIntroSwitchMap {
  /**
   * Sizing by values().length keeps every ordinal in range. Slots for any constant not listed
   * below keep Java's default 0.
   */
  public static final int[] $SwitchMap$com$p4$p2p$onboarding$mnp$currentpostpaidmode$CurrentPostpaidMode = new int[PostpaidMode.values().length];

  /**
   * A blank final, assigned exactly once inside the static block below.
   */
  public static final int[] $SwitchMap$com$p4$p2p$onboarding$mnp$currentpostpaidmode$CurrentPostpaidMode$;

  public static final int[] $SwitchMap$com$p4$p2p$onboarding$mnp$currentpostpaidmode$CurrentPostpaidMode$$;

  static {
    // The stored number depends on the constant, not its position. If DAY were declared first,
    // index 0 would hold 4.
    $SwitchMap$com$p4$p2p$onboarding$mnp$currentpostpaidmode$CurrentPostpaidMode[PostpaidMode.HOURS_24.ordinal()] = 1;
    $SwitchMap$com$p4$p2p$onboarding$mnp$currentpostpaidmode$CurrentPostpaidMode[PostpaidMode.END_OF_PROMOTION.ordinal()] = 2;
    $SwitchMap$com$p4$p2p$onboarding$mnp$currentpostpaidmode$CurrentPostpaidMode[PostpaidMode.END_OF_PERIOD_OF_NOTICE.ordinal()] = 3;
    $SwitchMap$com$p4$p2p$onboarding$mnp$currentpostpaidmode$CurrentPostpaidMode[PostpaidMode.DAY.ordinal()] = 4;
    // Each later table is allocated only after the previous one is filled, all inside class
    // initialization. Code that reads a table after the class is initialized sees it fully filled.
    $SwitchMap$com$p4$p2p$onboarding$mnp$currentpostpaidmode$CurrentPostpaidMode$ = new int[PostpaidMode.values().length];
    $SwitchMap$com$p4$p2p$onboarding$mnp$currentpostpaidmode$CurrentPostpaidMode$[PostpaidMode.HOURS_24.ordinal()] = 1;
    $SwitchMap$com$p4$p2p$onboarding$mnp$currentpostpaidmode$CurrentPostpaidMode$[PostpaidMode.END_OF_PROMOTION.ordinal()] = 2;
    $SwitchMap$com$p4$p2p$onboarding$mnp$currentpostpaidmode$CurrentPostpaidMode$[PostpaidMode.END_OF_PERIOD_OF_NOTICE.ordinal()] = 3;
    $SwitchMap$com$p4$p2p$onboarding$mnp$currentpostpaidmode$CurrentPostpaidMode$[PostpaidMode.DAY.ordinal()] = 4;
    $SwitchMap$com$p4$p2p$onboarding$mnp$currentpostpaidmode$CurrentPostpaidMode$$ = new int[PostpaidMode.values().length];
    $SwitchMap$com$p4$p2p$onboarding$mnp$currentpostpaidmode$CurrentPostpaidMode$$[PostpaidMode.HOURS_24.ordinal()] = 1;
    $SwitchMap$com$p4$p2p$onboarding$mnp$currentpostpaidmode$CurrentPostpaidMode$$[PostpaidMode.END_OF_PROMOTION.ordinal()] = 2;
    $SwitchMap$com$p4$p2p$onboarding$mnp$currentpostpaidmode$CurrentPostpaidMode$$[PostpaidMode.END_OF_PERIOD_OF_NOTICE.ordinal()] = 3;
    $SwitchMap$com$p4$p2p$onboarding$mnp$currentpostpaidmode$CurrentPostpaidMode$$[PostpaidMode.DAY.ordinal()] = 4;
  }
}
