/*
 * Keeps four providers and turns them into MsisdnMethodIntroPresenterImpl instances. Nothing is
 * resolved until get(), which asks each provider once per call in a fixed order: analytics,
 * configuration, screen navigator, deep-link handler. create() forwards to the constructor.
 */
package com.p4.p2p.onboarding.msisdnmethodintro.internal;

import javax.inject.Provider;

import dagger.internal.Factory;

import com.p4.p2p.presenter.BasePresenterMembersInjector;
import com.p4.p2p.config.ConfigurationManager;
import com.p4.p2p.navigation.ScreenNavigator;
import com.p4.p2p.utils.deeplink.DeepLinkHandler;
import com.p4.p2p.a.AnalyticsTracker;

/**
 * Each get() call builds an intro presenter with only the four dependencies set through
 * BasePresenterMembersInjector. It has no fields of its own to inject.
 */
public final class MsisdnMethodIntroPresenterImpl_Factory implements Factory<MsisdnMethodIntroPresenterImpl> {
    /**
     * Provider of the AnalyticsTracker passed to BasePresenterMembersInjector.injectAnalytics.
     */
    private final Provider<AnalyticsTracker> analyticsProvider;

    private final Provider<ConfigurationManager> configurationProvider;

    private final Provider<ScreenNavigator> screenNavigatorProvider;

    /**
     * Provider of the DeepLinkHandler, which is set through injectDeepLinkManager.
     */
    private final Provider<DeepLinkHandler> deepLinkHandlerProvider;
    /**
     * The four parameter types differ, so a swapped argument will not compile.
     */
    public MsisdnMethodIntroPresenterImpl_Factory(Provider<AnalyticsTracker> analyticsProvider, Provider<ConfigurationManager> configurationProvider, Provider<ScreenNavigator> screenNavigatorProvider, Provider<DeepLinkHandler> deepLinkHandlerProvider) {
        this.analyticsProvider = analyticsProvider;
        this.configurationProvider = configurationProvider;
        this.screenNavigatorProvider = screenNavigatorProvider;
        this.deepLinkHandlerProvider = deepLinkHandlerProvider;
    }

    @Override
    public MsisdnMethodIntroPresenterImpl get() {
        // A new presenter is made per call, and no instance is cached here.
        MsisdnMethodIntroPresenterImpl instance = new MsisdnMethodIntroPresenterImpl();
        BasePresenterMembersInjector.injectAnalytics(instance, analyticsProvider.get());
        BasePresenterMembersInjector.injectConfiguration(instance, configurationProvider.get());
        BasePresenterMembersInjector.injectScreenNavigator(instance, screenNavigatorProvider.get());
        // DeepLinkHandler values are injected through the method named injectDeepLinkManager.
        BasePresenterMembersInjector.injectDeepLinkManager(instance, deepLinkHandlerProvider.get());
        // The presenter is returned with whatever each provider gave, null included.
        return instance;
    }

    public static MsisdnMethodIntroPresenterImpl_Factory create(Provider<AnalyticsTracker> analyticsProvider, Provider<ConfigurationManager> configurationProvider, Provider<ScreenNavigator> screenNavigatorProvider, Provider<DeepLinkHandler> deepLinkHandlerProvider) {
        // Same four providers, same order as the constructor.
        return new MsisdnMethodIntroPresenterImpl_Factory(analyticsProvider, configurationProvider, screenNavigatorProvider, deepLinkHandlerProvider);
    }
}
