/*
 * Builds MsisdnOnboardingView instances from three providers. On each get() call it injects a
 * MsisdnNewScreen as the presenter, then the ScreenNavigator, then the ConfigurationManager, all
 * through MsisdnOnboardingView_MembersInjector. Unlike the presenter factories, it makes no
 * BasePresenterMembersInjector calls.
 */
package com.p4.p2p.onboarding.msisdnnew.internal;

import javax.inject.Provider;

import dagger.internal.Factory;

import com.p4.p2p.config.ConfigurationManager;
import com.p4.p2p.navigation.ScreenNavigator;

public final class MsisdnOnboardingView_Factory implements Factory<MsisdnOnboardingView> {
    /**
     * Supplies a MsisdnNewScreen, which becomes the view's presenter field.
     */
    private final Provider<MsisdnNewScreen> presenterProvider;

    private final Provider<ScreenNavigator> screenNavigatorProvider;

    private final Provider<ConfigurationManager> configurationManagerProvider;
    public MsisdnOnboardingView_Factory(Provider<MsisdnNewScreen> presenterProvider, Provider<ScreenNavigator> screenNavigatorProvider, Provider<ConfigurationManager> configurationManagerProvider) {
        this.presenterProvider = presenterProvider;
        this.screenNavigatorProvider = screenNavigatorProvider;
        this.configurationManagerProvider = configurationManagerProvider;
    }

    @Override
    public MsisdnOnboardingView get() {
        // A new view object is made on every call.
        MsisdnOnboardingView instance = new MsisdnOnboardingView();
        // The presenter is set before the navigator and configuration.
        MsisdnOnboardingView_MembersInjector.injectPresenter(instance, presenterProvider.get());
        MsisdnOnboardingView_MembersInjector.injectScreenNavigator(instance, screenNavigatorProvider.get());
        MsisdnOnboardingView_MembersInjector.injectConfigurationManager(instance, configurationManagerProvider.get());
        // Each field holds exactly what its provider returned.
        return instance;
    }

    public static MsisdnOnboardingView_Factory create(Provider<MsisdnNewScreen> presenterProvider, Provider<ScreenNavigator> screenNavigatorProvider, Provider<ConfigurationManager> configurationManagerProvider) {
        // Arguments are passed through in constructor order.
        return new MsisdnOnboardingView_Factory(presenterProvider, screenNavigatorProvider, configurationManagerProvider);
    }
}
