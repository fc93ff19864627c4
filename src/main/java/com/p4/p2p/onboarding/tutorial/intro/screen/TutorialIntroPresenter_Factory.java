/*
 * Builds a new TutorialIntroPresenterImpl on every get() call and fills four base dependencies
 * into it from the providers passed at construction. The providers are stored unchanged. get()
 * asks each one for a value and hands it to the matching static method of
 * BasePresenterMembersInjector, which writes it into the presenter. create is a static shorthand
 * for the constructor with the same argument order.
 */
package com.p4.p2p.onboarding.tutorial.intro.screen;

import com.p4.p2p.a.AnalyticsTracker;
import com.p4.p2p.config.ConfigurationManager;
import com.p4.p2p.presenter.BasePresenterMembersInjector;
import com.p4.p2p.navigation.ScreenNavigator;
import com.p4.p2p.utils.deeplink.DeepLinkHandler;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class TutorialIntroPresenter_Factory implements Factory<TutorialIntroPresenterImpl> {
    /**
     * Read these by their declared types: appProvider yields the AnalyticsTracker, repoProvider
     * the ConfigurationManager, settingsProvider the ScreenNavigator and utilsProvider the
     * DeepLinkHandler.
     */
    private final Provider<AnalyticsTracker> appProvider;
    private final Provider<ConfigurationManager> repoProvider;
    private final Provider<ScreenNavigator> settingsProvider;
    private final Provider<DeepLinkHandler> utilsProvider;

    public TutorialIntroPresenter_Factory(Provider<AnalyticsTracker> appProvider,
            Provider<ConfigurationManager> repoProvider,
            Provider<ScreenNavigator> settingsProvider,
            Provider<DeepLinkHandler> utilsProvider) {
        this.appProvider = appProvider;
        this.repoProvider = repoProvider;
        this.settingsProvider = settingsProvider;
        this.utilsProvider = utilsProvider;
    }

    @Override
    public TutorialIntroPresenterImpl get() {
        // A fresh presenter is made on each call, so two get() calls return distinct presenters
        // that share only the objects the providers happen to return twice.
        TutorialIntroPresenterImpl instance = new TutorialIntroPresenterImpl();
        // Each BasePresenterMembersInjector.inject overload is chosen by Java from the static type of the
        // provider's value. Every provider is queried once per get().
        BasePresenterMembersInjector.injectAnalytics(instance, appProvider.get());
        BasePresenterMembersInjector.injectConfiguration(instance, repoProvider.get());
        BasePresenterMembersInjector.injectScreenNavigator(instance, settingsProvider.get());
        BasePresenterMembersInjector.injectDeepLinkManager(instance, utilsProvider.get());
        // The presenter is returned with all four fields set; if any provider throws, the
        // exception propagates and no presenter is returned.
        return instance;
    }

    public static TutorialIntroPresenter_Factory create(Provider<AnalyticsTracker> appProvider,
            Provider<ConfigurationManager> repoProvider,
            Provider<ScreenNavigator> settingsProvider,
            Provider<DeepLinkHandler> utilsProvider) {
        return new TutorialIntroPresenter_Factory(appProvider, repoProvider, settingsProvider, utilsProvider);
    }
}
