package com.p4.p2p.onboarding.uber.ubercoming.ui;

// Ordinal lookup tables for switches over UberComingState.
public final class UberComingSwitchMap {
    /**
     * This table is indexed by UberComingState ordinal, and 1 to 3 are the switch case labels. Any
     * slot left unset stays 0 and takes the default branch.
     */
    public static final int[] $SwitchMap$com$p4$p2p$onboarding$uber$ubercoming$ui$UberComingState = new int[UberComingState.values().length];
    public static final int[] $SwitchMap$com$p4$p2p$onboarding$uber$ubercoming$ui$UberComingState$;

    static {
        $SwitchMap$com$p4$p2p$onboarding$uber$ubercoming$ui$UberComingState[UberComingState.PIN.ordinal()] = 1;
        $SwitchMap$com$p4$p2p$onboarding$uber$ubercoming$ui$UberComingState[UberComingState.ETA.ordinal()] = 2;
        $SwitchMap$com$p4$p2p$onboarding$uber$ubercoming$ui$UberComingState[UberComingState.TICK.ordinal()] = 3;
        // This second table serves another switch over the same enum. It is sized from values()
        // when the class loads, so a new constant reads 0 until given a label.
        $SwitchMap$com$p4$p2p$onboarding$uber$ubercoming$ui$UberComingState$ = new int[UberComingState.values().length];
        $SwitchMap$com$p4$p2p$onboarding$uber$ubercoming$ui$UberComingState$[UberComingState.PIN.ordinal()] = 1;
        $SwitchMap$com$p4$p2p$onboarding$uber$ubercoming$ui$UberComingState$[UberComingState.ETA.ordinal()] = 2;
        $SwitchMap$com$p4$p2p$onboarding$uber$ubercoming$ui$UberComingState$[UberComingState.TICK.ordinal()] = 3;
    }
}
