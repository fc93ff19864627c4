package com.p4.p2p.onboarding.uber.ubercoming.ui;

// Ordinal lookup tables for switches over PinStyle.
public final class UberComingSwitchMap {
    /**
     * This table is indexed by PinStyle ordinal, and 1 to 3 are the switch case labels. Any
     * slot left unset stays 0 and takes the default branch.
     */
    public static final int[] $SwitchMap$com$p4$p2p$onboarding$uber$ubercoming$ui$UberComingState = new int[PinStyle.values().length];
    public static final int[] $SwitchMap$com$p4$p2p$onboarding$uber$ubercoming$ui$UberComingState$;

    static {
        $SwitchMap$com$p4$p2p$onboarding$uber$ubercoming$ui$UberComingState[PinStyle.PIN.ordinal()] = 1;
        $SwitchMap$com$p4$p2p$onboarding$uber$ubercoming$ui$UberComingState[PinStyle.ETA.ordinal()] = 2;
        $SwitchMap$com$p4$p2p$onboarding$uber$ubercoming$ui$UberComingState[PinStyle.TICK.ordinal()] = 3;
        // This second table serves another switch over the same enum. It is sized from values()
        // when the class loads, so a new constant reads 0 until given a label.
        $SwitchMap$com$p4$p2p$onboarding$uber$ubercoming$ui$UberComingState$ = new int[PinStyle.values().length];
        $SwitchMap$com$p4$p2p$onboarding$uber$ubercoming$ui$UberComingState$[PinStyle.PIN.ordinal()] = 1;
        $SwitchMap$com$p4$p2p$onboarding$uber$ubercoming$ui$UberComingState$[PinStyle.ETA.ordinal()] = 2;
        $SwitchMap$com$p4$p2p$onboarding$uber$ubercoming$ui$UberComingState$[PinStyle.TICK.ordinal()] = 3;
    }
}
