/*
 * Builds a new ConfirmationPresenter on each get() call and fills its fields in two groups. The
 * analytics tracker, configuration, navigator and deep link handler go in through
 * BasePresenterMembersInjector. The screen and the error handler go in through
 * ConfirmationPresenterInjector. The constructor and create only keep the six providers, so every
 * value is fetched at the moment get() is called.
 */
package com.p4.p2p.onboarding.uber.ubercoming.cancellinginformation.mvp;

import com.p4.p2p.a.AnalyticsTracker;
import com.p4.p2p.config.ConfigurationManager;
import com.p4.p2p.navigation.ScreenNavigator;
import com.p4.p2p.presenter.BasePresenterMembersInjector;
import com.p4.p2p.utils.ErrorHandler;
import com.p4.p2p.utils.deeplink.DeepLinkHandler;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ConfirmationPresenterFactory implements Factory<ConfirmationPresenter> {

    /**
     * The first four providers feed the base presenter fields, and the last two feed the fields
     * set by ConfirmationPresenterInjector.
     */
    private final Provider<AnalyticsTracker> analyticsTracker;
    private final Provider<ConfigurationManager> configurationManager;
    private final Provider<ScreenNavigator> screenNavigator;
    private final Provider<DeepLinkHandler> deepLinkHandler;
    /**
     * The value from this provider is stored in the presenter's repository field, because that is
     * where injectScreen writes it.
     */
    private final Provider<UberCancellingInformationScreen> screen;
    private final Provider<ErrorHandler> errorHandler;

    public ConfirmationPresenterFactory(Provider<AnalyticsTracker> analyticsTracker, Provider<ConfigurationManager> configurationManager, Provider<ScreenNavigator> screenNavigator, Provider<DeepLinkHandler> deepLinkHandler, Provider<UberCancellingInformationScreen> screen, Provider<ErrorHandler> errorHandler) {
        this.analyticsTracker = analyticsTracker;
        this.configurationManager = configurationManager;
        this.screenNavigator = screenNavigator;
        this.deepLinkHandler = deepLinkHandler;
        this.screen = screen;
        this.errorHandler = errorHandler;
    }

    public static ConfirmationPresenterFactory create(Provider<AnalyticsTracker> analyticsTracker, Provider<ConfigurationManager> configurationManager, Provider<ScreenNavigator> screenNavigator, Provider<DeepLinkHandler> deepLinkHandler, Provider<UberCancellingInformationScreen> screen, Provider<ErrorHandler> errorHandler) {
        return new ConfirmationPresenterFactory(analyticsTracker, configurationManager, screenNavigator, deepLinkHandler, screen, errorHandler);
    }

    @Override
    public ConfirmationPresenter get() {
        // The presenter is created with no arguments and is returned only after all six setters
        // have run, so no caller sees it half filled.
        ConfirmationPresenter instance = new ConfirmationPresenter();
        // Each provider's get() is called once per presenter, so a provider that makes new objects
        // gives every presenter its own instance.
        BasePresenterMembersInjector.injectAnalytics(instance, analyticsTracker.get());
        BasePresenterMembersInjector.injectConfiguration(instance, configurationManager.get());
        BasePresenterMembersInjector.injectScreenNavigator(instance, screenNavigator.get());
        BasePresenterMembersInjector.injectDeepLinkManager(instance, deepLinkHandler.get());
        ConfirmationPresenterInjector.injectScreen(instance, screen.get());
        ConfirmationPresenterInjector.injectErrorHandler(instance, errorHandler.get());
        return instance;
    }
}
