/*
 * Produces a RegistrationConsentsPresenterImpl with only the four shared presenter fields set,
 * each through BasePresenterMembersInjector. The constructor captures the providers once and
 * create merely forwards to it. Each get builds a new presenter and asks every provider for a
 * value.
 */
package com.p4.p2p.onboarding.registrationconsents.contract;

import com.p4.p2p.a.AnalyticsTracker;
import com.p4.p2p.config.ConfigurationManager;
import com.p4.p2p.navigation.ScreenNavigator;
import com.p4.p2p.presenter.BasePresenterMembersInjector;
import com.p4.p2p.utils.deeplink.DeepLinkHandler;

public final class RegistrationConsentsPresenter_Factory implements dagger.internal.Factory<RegistrationConsentsPresenterImpl> {

    /**
     * Provider names do not follow their types: repositoryProvider supplies the
     * ConfigurationManager, configProvider the ScreenNavigator, and analyticsProvider the
     * DeepLinkHandler.
     */
    private final javax.inject.Provider<AnalyticsTracker> appProvider;
    private final javax.inject.Provider<ConfigurationManager> repositoryProvider;
    private final javax.inject.Provider<ScreenNavigator> configProvider;

    private final javax.inject.Provider<DeepLinkHandler> analyticsProvider;

    public RegistrationConsentsPresenter_Factory(
            javax.inject.Provider<AnalyticsTracker> appProvider,
            javax.inject.Provider<ConfigurationManager> repositoryProvider,
            javax.inject.Provider<ScreenNavigator> configProvider,
            javax.inject.Provider<DeepLinkHandler> analyticsProvider
    ) {
        this.appProvider = appProvider;
        this.repositoryProvider = repositoryProvider;
        this.configProvider = configProvider;
        this.analyticsProvider = analyticsProvider;
    }

    public static RegistrationConsentsPresenter_Factory create(
            javax.inject.Provider<AnalyticsTracker> appProvider,
            javax.inject.Provider<ConfigurationManager> repositoryProvider,
            javax.inject.Provider<ScreenNavigator> configProvider,
            javax.inject.Provider<DeepLinkHandler> analyticsProvider
    ) {
        return new RegistrationConsentsPresenter_Factory(appProvider, repositoryProvider, configProvider, analyticsProvider);
    }

    /**
     * This factory sets no fields beyond the four base ones. It has no second injector step,
     * unlike ReferralCodePresenter_Factory, and runs the same four setters in the same order.
     */
    @Override
    public RegistrationConsentsPresenterImpl get() {
        RegistrationConsentsPresenterImpl instance = new RegistrationConsentsPresenterImpl();
        BasePresenterMembersInjector.injectAnalytics(instance, appProvider.get());
        BasePresenterMembersInjector.injectConfiguration(instance, repositoryProvider.get());
        BasePresenterMembersInjector.injectScreenNavigator(instance, configProvider.get());
        BasePresenterMembersInjector.injectDeepLinkManager(instance, analyticsProvider.get());
        return instance;
    }
}
