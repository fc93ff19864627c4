package com.p4.p2p.onboarding.uber.uberintro.contract;

import com.p4.p2p.onboarding.uber.uberintro.UberIntroFragment;

// Ordinal lookup tables for switches over UberIntroFragment.Mode.
public final class IntroSwitchMap {
    /**
     * Only MNP has a label in this table. Every other Mode reads 0 and takes the default branch.
     */
    public static final int[] $SwitchMap$com$p4$p2p$onboarding$uber$uberintro$UberIntroFragment$Mode = new int[UberIntroFragment.Mode.values().length];
    public static final int[] $SwitchMap$com$p4$p2p$onboarding$uber$uberintro$UberIntroFragment$Mode$;

    static {
        $SwitchMap$com$p4$p2p$onboarding$uber$uberintro$UberIntroFragment$Mode[UberIntroFragment.Mode.MNP.ordinal()] = 1;
        // This separate table is for a switch that handles DELIVERY_SELECT as 1 and PICKUP_WAITING
        // as 2.
        $SwitchMap$com$p4$p2p$onboarding$uber$uberintro$UberIntroFragment$Mode$ = new int[UberIntroFragment.Mode.values().length];
        $SwitchMap$com$p4$p2p$onboarding$uber$uberintro$UberIntroFragment$Mode$[UberIntroFragment.Mode.DELIVERY_SELECT.ordinal()] = 1;
        $SwitchMap$com$p4$p2p$onboarding$uber$uberintro$UberIntroFragment$Mode$[UberIntroFragment.Mode.PICKUP_WAITING.ordinal()] = 2;
    }
}
