package com.p4.p2p.onboarding.uber.uberintro.contract;

import com.p4.p2p.onboarding.uber.uberintro.UberIntroFragment;

// Ordinal lookup tables for switches over UberIntroFragment.AncestorScreen.
public final class IntroSwitchMap {
    /**
     * Only MNP has a label in this table. Every other constant reads 0 and takes the default branch.
     */
    public static final int[] $SwitchMap$com$p4$p2p$onboarding$uber$uberintro$UberIntroFragment$Mode = new int[UberIntroFragment.AncestorScreen.values().length];
    public static final int[] $SwitchMap$com$p4$p2p$onboarding$uber$uberintro$UberIntroFragment$Mode$;

    static {
        $SwitchMap$com$p4$p2p$onboarding$uber$uberintro$UberIntroFragment$Mode[UberIntroFragment.AncestorScreen.MNP.ordinal()] = 1;
        // This separate table is for a switch that handles DELIVERY_SELECT as 1 and PICKUP_WAITING
        // as 2.
        $SwitchMap$com$p4$p2p$onboarding$uber$uberintro$UberIntroFragment$Mode$ = new int[UberIntroFragment.AncestorScreen.values().length];
        $SwitchMap$com$p4$p2p$onboarding$uber$uberintro$UberIntroFragment$Mode$[UberIntroFragment.AncestorScreen.DELIVERY_SELECT.ordinal()] = 1;
        $SwitchMap$com$p4$p2p$onboarding$uber$uberintro$UberIntroFragment$Mode$[UberIntroFragment.AncestorScreen.PICKUP_WAITING.ordinal()] = 2;
    }
}
