/*
 * Builds a new PrepaidIntroPresenterImpl on every get() from nine providers stored at
 * construction. The first four fill the base-presenter fields through
 * BasePresenterMembersInjector. The other five fill the presenter's own fields through
 * PrepaidIntroPresenterImpl_MembersInjector: portingDateTimestampUtil, checkpointMapper,
 * responseErrorHandler, onboardingPersistence and repository. Each provider is called once per
 * get().
 */
package com.p4.p2p.onboarding.mnp.currentprepaidintro.contract;

import com.p4.p2p.a.AnalyticsTracker;
import com.p4.p2p.config.ConfigurationManager;
import com.p4.p2p.navigation.CheckpointMapper;
import com.p4.p2p.navigation.ScreenNavigator;
import com.p4.p2p.onboarding.mnp.modeintro.contract.ModeIntroRepository;
import com.p4.p2p.presenter.BasePresenterMembersInjector;
import com.p4.p2p.utils.ErrorHandler;
import com.p4.p2p.utils.OnboardingTimestampProvider;
import com.p4.p2p.utils.prefs.UserDataPrefs;
import com.p4.p2p.utils.deeplink.DeepLinkHandler;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class PrepaidIntroPresenterImpl_Factory implements Factory<PrepaidIntroPresenterImpl> {
    /**
     * appServiceProvider yields the AnalyticsTracker, apiProvider the ConfigurationManager,
     * stringsProvider the ScreenNavigator and preferencesProvider the DeepLinkHandler; these four
     * go to the base presenter.
     */
    private final Provider<AnalyticsTracker> appServiceProvider;

    private final Provider<ConfigurationManager> apiProvider;

    private final Provider<ScreenNavigator> stringsProvider;

    private final Provider<DeepLinkHandler> preferencesProvider;

    /**
     * navigatorProvider yields the OnboardingTimestampProvider and settingsProvider the
     * CheckpointMapper; injectNavigator and injectPreferences route them into
     * portingDateTimestampUtil and checkpointMapper.
     */
    private final Provider<OnboardingTimestampProvider> navigatorProvider;

    private final Provider<CheckpointMapper> settingsProvider;

    /**
     * sessionProvider yields the ErrorHandler, which injectSession stores as responseErrorHandler.
     */
    private final Provider<ErrorHandler> sessionProvider;

    private final Provider<UserDataPrefs> configProvider;

    /**
     * modeIntroProvider yields a ModeIntroRepository from the modeintro package, stored in the
     * presenter's repository field.
     */
    private final Provider<ModeIntroRepository> modeIntroProvider;

    /**
     * Stores each provider as given; no provider is called until get().
     */
    public PrepaidIntroPresenterImpl_Factory(Provider<AnalyticsTracker> appServiceProvider, Provider<ConfigurationManager> apiProvider, Provider<ScreenNavigator> stringsProvider, Provider<DeepLinkHandler> preferencesProvider, Provider<OnboardingTimestampProvider> navigatorProvider, Provider<CheckpointMapper> settingsProvider, Provider<ErrorHandler> sessionProvider, Provider<UserDataPrefs> configProvider, Provider<ModeIntroRepository> modeIntroProvider) {
        this.appServiceProvider = appServiceProvider;
        this.apiProvider = apiProvider;
        this.stringsProvider = stringsProvider;
        this.preferencesProvider = preferencesProvider;
        this.navigatorProvider = navigatorProvider;
        this.settingsProvider = settingsProvider;
        this.sessionProvider = sessionProvider;
        this.configProvider = configProvider;
        this.modeIntroProvider = modeIntroProvider;
    }

    public static PrepaidIntroPresenterImpl_Factory create(Provider<AnalyticsTracker> appServiceProvider, Provider<ConfigurationManager> apiProvider, Provider<ScreenNavigator> stringsProvider, Provider<DeepLinkHandler> preferencesProvider, Provider<OnboardingTimestampProvider> navigatorProvider, Provider<CheckpointMapper> settingsProvider, Provider<ErrorHandler> sessionProvider, Provider<UserDataPrefs> configProvider, Provider<ModeIntroRepository> modeIntroProvider) {
        return new PrepaidIntroPresenterImpl_Factory(appServiceProvider, apiProvider, stringsProvider, preferencesProvider, navigatorProvider, settingsProvider, sessionProvider, configProvider, modeIntroProvider);
    }

    @Override
    public PrepaidIntroPresenterImpl get() {
        // Fields stay unset after the no-argument constructor. The nine calls below set the base
        // four first, then the presenter's own five.
        PrepaidIntroPresenterImpl instance = new PrepaidIntroPresenterImpl();
        BasePresenterMembersInjector.injectAnalytics(instance, appServiceProvider.get());
        BasePresenterMembersInjector.injectConfiguration(instance, apiProvider.get());
        BasePresenterMembersInjector.injectScreenNavigator(instance, stringsProvider.get());
        BasePresenterMembersInjector.injectDeepLinkManager(instance, preferencesProvider.get());
        PrepaidIntroPresenterImpl_MembersInjector.injectNavigator(instance, navigatorProvider.get());
        PrepaidIntroPresenterImpl_MembersInjector.injectPreferences(instance, settingsProvider.get());
        PrepaidIntroPresenterImpl_MembersInjector.injectSession(instance, sessionProvider.get());
        PrepaidIntroPresenterImpl_MembersInjector.injectConfig(instance, configProvider.get());
        PrepaidIntroPresenterImpl_MembersInjector.injectModeIntro(instance, modeIntroProvider.get());
        return instance;
    }
}
