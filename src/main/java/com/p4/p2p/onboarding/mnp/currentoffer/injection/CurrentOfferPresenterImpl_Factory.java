/*
 * Builds a new CurrentOfferPresenterImpl on every get() call and fills its fields from five
 * providers stored at construction. Four providers feed the base-presenter fields through
 * BasePresenterMembersInjector. The fifth feeds the presenter's own onboardingPersistence through
 * CurrentOfferPresenterImpl_MembersInjector. Each provider is asked once per get(), so whether two
 * presenters share a dependency depends on what that provider returns.
 */
package com.p4.p2p.onboarding.mnp.currentoffer.injection;

import com.p4.p2p.a.AnalyticsTracker;
import com.p4.p2p.config.ConfigurationManager;
import com.p4.p2p.navigation.ScreenNavigator;
import com.p4.p2p.presenter.BasePresenterMembersInjector;
import com.p4.p2p.utils.prefs.UserDataPrefs;
import com.p4.p2p.utils.deeplink.DeepLinkHandler;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class CurrentOfferPresenterImpl_Factory implements Factory<CurrentOfferPresenterImpl> {
    /**
     * appServiceProvider yields the AnalyticsTracker, apiProvider the ConfigurationManager,
     * stringsProvider the ScreenNavigator, preferencesProvider the DeepLinkHandler and
     * configProvider the UserDataPrefs.
     */
    private final Provider<AnalyticsTracker> appServiceProvider;

    private final Provider<ConfigurationManager> apiProvider;

    private final Provider<ScreenNavigator> stringsProvider;

    private final Provider<DeepLinkHandler> preferencesProvider;

    private final Provider<UserDataPrefs> configProvider;

    public CurrentOfferPresenterImpl_Factory(Provider<AnalyticsTracker> appServiceProvider, Provider<ConfigurationManager> apiProvider, Provider<ScreenNavigator> stringsProvider, Provider<DeepLinkHandler> preferencesProvider, Provider<UserDataPrefs> configProvider) {
        this.appServiceProvider = appServiceProvider;
        this.apiProvider = apiProvider;
        this.stringsProvider = stringsProvider;
        this.preferencesProvider = preferencesProvider;
        this.configProvider = configProvider;
    }

    /**
     * Only wraps the constructor: it keeps the providers as given and calls none of them.
     */
    public static CurrentOfferPresenterImpl_Factory create(Provider<AnalyticsTracker> appServiceProvider, Provider<ConfigurationManager> apiProvider, Provider<ScreenNavigator> stringsProvider, Provider<DeepLinkHandler> preferencesProvider, Provider<UserDataPrefs> configProvider) {
        return new CurrentOfferPresenterImpl_Factory(appServiceProvider, apiProvider, stringsProvider, preferencesProvider, configProvider);
    }

    @Override
    public CurrentOfferPresenterImpl get() {
        // The no-argument constructor leaves every injected field unset until the calls below run,
        // and the base fields go in before injectConfig.
        CurrentOfferPresenterImpl instance = new CurrentOfferPresenterImpl();
        BasePresenterMembersInjector.injectAnalytics(instance, appServiceProvider.get());
        BasePresenterMembersInjector.injectConfiguration(instance, apiProvider.get());
        BasePresenterMembersInjector.injectScreenNavigator(instance, stringsProvider.get());
        BasePresenterMembersInjector.injectDeepLinkManager(instance, preferencesProvider.get());
        CurrentOfferPresenterImpl_MembersInjector.injectConfig(instance, configProvider.get());
        return instance;
    }
}
