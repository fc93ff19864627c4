/*
 * Holds four int arrays, indexed by the ordinal of an AnalyticsTracker Screen or ClickEvent
 * constant, that turn each listed constant into a small case number starting at 1. All four are
 * filled in the static initializer when the class loads, so any code reading them sees them
 * complete. Entries for constants that are not listed keep Java's default of 0, which no listed
 * constant receives.
 */
package com.p4.p2p.a;

// Ordinal lookup tables for switches over the AnalyticsTracker enums.
public final class ScreenTypeSwitchMap {
    /**
     * Each array is sized by values().length of the enum it indexes, so every ordinal of that enum
     * is in range; if SUBSCRIPTION had ordinal 5, SCREEN_SWITCH[5] would read 1.
     */
    public static final int[] SCREEN_SWITCH = new int[AnalyticsTracker.Screen.values().length];
    public static final int[] ONBOARDING_SCREEN_SWITCH;
    public static final int[] ACTION_SWITCH;
    public static final int[] TOP_UP_ACTION_SWITCH;

    static {
        SCREEN_SWITCH[AnalyticsTracker.Screen.SUBSCRIPTION.ordinal()] = 1;
        SCREEN_SWITCH[AnalyticsTracker.Screen.SUBSCRIPTION_DATA_TRANSFER.ordinal()] = 2;
        SCREEN_SWITCH[AnalyticsTracker.Screen.INVITE.ordinal()] = 3;
        SCREEN_SWITCH[AnalyticsTracker.Screen.PREPAID_SERVICES.ordinal()] = 4;
        // ONBOARDING_SCREEN_SWITCH numbers its own set of Screen constants from 1 to 19 in the
        // order written. A number is meaningful only within its own table: PAYMENT_INTRO is 3 here
        // but 6 in ScreenDispatchSwitchMap.
        ONBOARDING_SCREEN_SWITCH = new int[AnalyticsTracker.Screen.values().length];
        ONBOARDING_SCREEN_SWITCH[AnalyticsTracker.Screen.MSISDN_NEW.ordinal()] = 1;
        ONBOARDING_SCREEN_SWITCH[AnalyticsTracker.Screen.MSISDN_MNP.ordinal()] = 2;
        ONBOARDING_SCREEN_SWITCH[AnalyticsTracker.Screen.PAYMENT_INTRO.ordinal()] = 3;
        ONBOARDING_SCREEN_SWITCH[AnalyticsTracker.Screen.CURRENT_POSTPAID_MODE.ordinal()] = 4;
        ONBOARDING_SCREEN_SWITCH[AnalyticsTracker.Screen.MODE_TOMORROW_INTRO.ordinal()] = 5;
        ONBOARDING_SCREEN_SWITCH[AnalyticsTracker.Screen.MODE_EOP_INTRO.ordinal()] = 6;
        ONBOARDING_SCREEN_SWITCH[AnalyticsTracker.Screen.MODE_END_INTRO.ordinal()] = 7;
        ONBOARDING_SCREEN_SWITCH[AnalyticsTracker.Screen.WARRANT.ordinal()] = 8;
        ONBOARDING_SCREEN_SWITCH[AnalyticsTracker.Screen.PESEL.ordinal()] = 9;
        ONBOARDING_SCREEN_SWITCH[AnalyticsTracker.Screen.NO_PESEL_INTRO.ordinal()] = 10;
        ONBOARDING_SCREEN_SWITCH[AnalyticsTracker.Screen.UBER_MNP_INTRO.ordinal()] = 11;
        ONBOARDING_SCREEN_SWITCH[AnalyticsTracker.Screen.MNP_BACK_WARNING.ordinal()] = 12;
        ONBOARDING_SCREEN_SWITCH[AnalyticsTracker.Screen.CURRENT_OFFER.ordinal()] = 13;
        ONBOARDING_SCREEN_SWITCH[AnalyticsTracker.Screen.CURRENT_PREPAID_INTRO.ordinal()] = 14;
        ONBOARDING_SCREEN_SWITCH[AnalyticsTracker.Screen.PAYMENT.ordinal()] = 15;
        ONBOARDING_SCREEN_SWITCH[AnalyticsTracker.Screen.PROCESSING.ordinal()] = 16;
        ONBOARDING_SCREEN_SWITCH[AnalyticsTracker.Screen.INSERT_SIM_MNP_INTRO.ordinal()] = 17;
        ONBOARDING_SCREEN_SWITCH[AnalyticsTracker.Screen.MNP_APPLICATION_CONFIRMATION.ordinal()] = 18;
        ONBOARDING_SCREEN_SWITCH[AnalyticsTracker.Screen.MSISDN_OTP.ordinal()] = 19;
        // Both click tables are indexed by ClickEvent ordinals, so they are sized by ClickEvent
        // rather than Screen.
        ACTION_SWITCH = new int[AnalyticsTracker.ClickEvent.values().length];
        ACTION_SWITCH[AnalyticsTracker.ClickEvent.SHARE.ordinal()] = 1;
        ACTION_SWITCH[AnalyticsTracker.ClickEvent.ORDER_NEW_MSISDN.ordinal()] = 2;
        TOP_UP_ACTION_SWITCH = new int[AnalyticsTracker.ClickEvent.values().length];
        TOP_UP_ACTION_SWITCH[AnalyticsTracker.ClickEvent.PREPAID_TOP_UP.ordinal()] = 1;
    }
}
