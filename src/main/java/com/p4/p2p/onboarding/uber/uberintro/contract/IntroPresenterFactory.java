/*
 * Supplies intro presenters to the dependency graph. The constructor and create store six
 * providers, and get() asks each one for a value and writes it into the presenter through two
 * setter classes. No presenter is kept between calls, so whether two presenters share a dependency
 * depends only on what the providers return.
 */
package com.p4.p2p.onboarding.uber.uberintro.contract;

import com.p4.p2p.a.AnalyticsTracker;
import com.p4.p2p.config.ConfigurationManager;
import com.p4.p2p.navigation.ScreenNavigator;
import com.p4.p2p.presenter.BasePresenterMembersInjector;
import com.p4.p2p.utils.deeplink.DeepLinkHandler;
import com.p4.p2p.utils.prefs.UberIntroPrefs;
import com.p4.p2p.utils.prefs.UserDataPrefs;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Creates a new UberIntroPresenterImpl on every get(). Base presenter fields come from
 * BasePresenterMembersInjector, and the two prefs fields from IntroPresenterInjector.
 */
public final class IntroPresenterFactory implements Factory<UberIntroPresenterImpl> {
    /**
     * The first four providers feed the base presenter fields, and the last two feed the two prefs
     * fields.
     */
    private final Provider<AnalyticsTracker> analyticsTracker;
    private final Provider<ConfigurationManager> configurationManager;
    private final Provider<ScreenNavigator> screenNavigator;
    private final Provider<DeepLinkHandler> deepLinkHandler;
    private final Provider<UberIntroPrefs> uberIntroPrefs;
    private final Provider<UserDataPrefs> userDataPrefs;

    public IntroPresenterFactory(Provider<AnalyticsTracker> analyticsTracker, Provider<ConfigurationManager> configurationManager, Provider<ScreenNavigator> screenNavigator, Provider<DeepLinkHandler> deepLinkHandler, Provider<UberIntroPrefs> uberIntroPrefs, Provider<UserDataPrefs> userDataPrefs) {
        this.analyticsTracker = analyticsTracker;
        this.configurationManager = configurationManager;
        this.screenNavigator = screenNavigator;
        this.deepLinkHandler = deepLinkHandler;
        this.uberIntroPrefs = uberIntroPrefs;
        this.userDataPrefs = userDataPrefs;
    }

    /**
     * Static equivalent of the constructor, taking the same six providers in the same order.
     */
    public static IntroPresenterFactory create(Provider<AnalyticsTracker> analyticsTracker, Provider<ConfigurationManager> configurationManager, Provider<ScreenNavigator> screenNavigator, Provider<DeepLinkHandler> deepLinkHandler, Provider<UberIntroPrefs> uberIntroPrefs, Provider<UserDataPrefs> userDataPrefs) {
        return new IntroPresenterFactory(analyticsTracker, configurationManager, screenNavigator, deepLinkHandler, uberIntroPrefs, userDataPrefs);
    }

    @Override
    public UberIntroPresenterImpl get() {
        // The presenter is created with no arguments, and its fields stay unset until the six
        // setter calls below finish. It is returned only after that.
        UberIntroPresenterImpl instance = new UberIntroPresenterImpl();
        // Each provider is asked exactly once per get(), so a provider that makes new objects
        // gives every presenter its own copy.
        BasePresenterMembersInjector.injectAnalytics(instance, analyticsTracker.get());
        BasePresenterMembersInjector.injectConfiguration(instance, configurationManager.get());
        BasePresenterMembersInjector.injectScreenNavigator(instance, screenNavigator.get());
        BasePresenterMembersInjector.injectDeepLinkManager(instance, deepLinkHandler.get());
        // The intro prefs go into the presenter's uberIntroPersistence field, and the user data
        // prefs on the next line go into onboardingPersistence.
        IntroPresenterInjector.injectUberIntroPersistence(instance, uberIntroPrefs.get());
        IntroPresenterInjector.injectOnboardingPersistence(instance, userDataPrefs.get());
        return instance;
    }
}
