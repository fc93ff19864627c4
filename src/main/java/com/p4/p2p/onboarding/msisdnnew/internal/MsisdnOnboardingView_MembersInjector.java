/*
 * Static setters that MsisdnOnboardingView_Factory.get() uses to write the presenter, navigator
 * and configuration manager directly into a MsisdnOnboardingView. Each overwrites any earlier
 * value without checks.
 */
package com.p4.p2p.onboarding.msisdnnew.internal;

import com.p4.p2p.config.ConfigurationManager;
import com.p4.p2p.navigation.ScreenNavigator;

public final class MsisdnOnboardingView_MembersInjector implements dagger.MembersInjector<MsisdnOnboardingView> {
    @Override
    public void injectMembers(MsisdnOnboardingView instance) {
    }

    public static void injectPresenter(MsisdnOnboardingView instance, MsisdnNewScreen presenter) {
        // The MsisdnNewScreen argument is stored in the presenter field.
        instance.presenter = presenter;
    }

    public static void injectScreenNavigator(MsisdnOnboardingView instance, ScreenNavigator screenNavigator) {
        instance.screenNavigator = screenNavigator;
    }

    public static void injectConfigurationManager(MsisdnOnboardingView instance, ConfigurationManager configurationManager) {
        // The ConfigurationManager is stored unchanged in configurationManager.
        instance.configurationManager = configurationManager;
    }
}
