/*
 * Builds a new PostpaidModePresenterImpl on each get() call from six providers held since
 * construction. The four base-presenter dependencies are set through BasePresenterMembersInjector.
 * After them, the presenter's own onboardingPersistence and dateFormatter are set through
 * PostpaidModePresenterImpl_MembersInjector. Each provider is asked once per get(), so whether two
 * presenters share an object rests on that provider.
 */
package com.p4.p2p.onboarding.mnp.currentpostpaidmode.contract;

import com.p4.p2p.a.AnalyticsTracker;
import com.p4.p2p.config.ConfigurationManager;
import com.p4.p2p.navigation.ScreenNavigator;
import com.p4.p2p.presenter.BasePresenterMembersInjector;
import com.p4.p2p.utils.DateFormatter;
import com.p4.p2p.utils.prefs.UserDataPrefs;
import com.p4.p2p.utils.deeplink.DeepLinkHandler;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class PostpaidModePresenterImpl_Factory implements Factory<PostpaidModePresenterImpl> {
    /**
     * appServiceProvider yields the AnalyticsTracker, apiProvider the ConfigurationManager,
     * stringsProvider the ScreenNavigator, preferencesProvider the DeepLinkHandler, configProvider
     * the UserDataPrefs and phoneNumberProvider the DateFormatter.
     */
    private final Provider<AnalyticsTracker> appServiceProvider;

    private final Provider<ConfigurationManager> apiProvider;

    private final Provider<ScreenNavigator> stringsProvider;

    private final Provider<DeepLinkHandler> preferencesProvider;

    private final Provider<UserDataPrefs> configProvider;

    private final Provider<DateFormatter> phoneNumberProvider;

    public PostpaidModePresenterImpl_Factory(Provider<AnalyticsTracker> appServiceProvider, Provider<ConfigurationManager> apiProvider, Provider<ScreenNavigator> stringsProvider, Provider<DeepLinkHandler> preferencesProvider, Provider<UserDataPrefs> configProvider, Provider<DateFormatter> phoneNumberProvider) {
        this.appServiceProvider = appServiceProvider;
        this.apiProvider = apiProvider;
        this.stringsProvider = stringsProvider;
        this.preferencesProvider = preferencesProvider;
        this.configProvider = configProvider;
        this.phoneNumberProvider = phoneNumberProvider;
    }

    /**
     * Only forwards to the constructor; no provider is called until get().
     */
    public static PostpaidModePresenterImpl_Factory create(Provider<AnalyticsTracker> appServiceProvider, Provider<ConfigurationManager> apiProvider, Provider<ScreenNavigator> stringsProvider, Provider<DeepLinkHandler> preferencesProvider, Provider<UserDataPrefs> configProvider, Provider<DateFormatter> phoneNumberProvider) {
        return new PostpaidModePresenterImpl_Factory(appServiceProvider, apiProvider, stringsProvider, preferencesProvider, configProvider, phoneNumberProvider);
    }

    @Override
    public PostpaidModePresenterImpl get() {
        // The no-argument constructor leaves every injected field unset. The six calls below fill
        // them, base fields first.
        PostpaidModePresenterImpl instance = new PostpaidModePresenterImpl();
        BasePresenterMembersInjector.injectAnalytics(instance, appServiceProvider.get());
        BasePresenterMembersInjector.injectConfiguration(instance, apiProvider.get());
        BasePresenterMembersInjector.injectScreenNavigator(instance, stringsProvider.get());
        BasePresenterMembersInjector.injectDeepLinkManager(instance, preferencesProvider.get());
        PostpaidModePresenterImpl_MembersInjector.injectConfig(instance, configProvider.get());
        // The DateFormatter from phoneNumberProvider ends up in the presenter's dateFormatter
        // field through injectPhoneNumber.
        PostpaidModePresenterImpl_MembersInjector.injectPhoneNumber(instance, phoneNumberProvider.get());
        return instance;
    }
}
