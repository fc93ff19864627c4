/*
 * Maps the ordinals of seven Screen constants to case numbers 1 to 7 and of eight SuccessEvent
 * constants to 1 to 8, filling both arrays once in the static initializer when the class loads.
 * Any constant not listed reads as 0.
 */
package com.p4.p2p.a.analytics;

import com.p4.p2p.a.AnalyticsTracker;

// Ordinal lookup tables for switches over AnalyticsTracker screens and steps.
public final class ScreenDispatchSwitchMap {
    /**
     * This table is separate from ScreenTypeSwitchMap's tables, and a number read from one does
     * not match the other: PESEL is 3 here but 9 in ScreenTypeSwitchMap.ONBOARDING_SCREEN_SWITCH.
     */
    public static final int[] SCREEN_SWITCH = new int[AnalyticsTracker.Screen.values().length];
    public static final int[] STEP_SWITCH;

    static {
        SCREEN_SWITCH[AnalyticsTracker.Screen.REGISTRATION_METHOD.ordinal()] = 1;
        SCREEN_SWITCH[AnalyticsTracker.Screen.MSISDN_METHOD.ordinal()] = 2;
        SCREEN_SWITCH[AnalyticsTracker.Screen.PESEL.ordinal()] = 3;
        SCREEN_SWITCH[AnalyticsTracker.Screen.UBER_INTRO.ordinal()] = 4;
        SCREEN_SWITCH[AnalyticsTracker.Screen.PROVISIONING_INTRO.ordinal()] = 5;
        SCREEN_SWITCH[AnalyticsTracker.Screen.PAYMENT_INTRO.ordinal()] = 6;
        SCREEN_SWITCH[AnalyticsTracker.Screen.INSERT_SIM.ordinal()] = 7;
        // Sized by SuccessEvent.values(), not Screen, because SuccessEvent.INSERT_SIM and Screen.INSERT_SIM are
        // different constants with their own ordinals.
        STEP_SWITCH = new int[AnalyticsTracker.SuccessEvent.values().length];
        STEP_SWITCH[AnalyticsTracker.SuccessEvent.INSERT_SIM.ordinal()] = 1;
        STEP_SWITCH[AnalyticsTracker.SuccessEvent.PROVISIONING.ordinal()] = 2;
        STEP_SWITCH[AnalyticsTracker.SuccessEvent.PAYMENT.ordinal()] = 3;
        STEP_SWITCH[AnalyticsTracker.SuccessEvent.MSISDN.ordinal()] = 4;
        STEP_SWITCH[AnalyticsTracker.SuccessEvent.REGISTRATION.ordinal()] = 5;
        STEP_SWITCH[AnalyticsTracker.SuccessEvent.REFERRAL_CODE.ordinal()] = 6;
        STEP_SWITCH[AnalyticsTracker.SuccessEvent.LOGIN.ordinal()] = 7;
        STEP_SWITCH[AnalyticsTracker.SuccessEvent.FIRST_OPEN.ordinal()] = 8;
    }
}
