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

import e.a.b_2;
import f.a.a_2;

/**
 * Builds a new PrepaidIntroPresenterImpl on every get(); four dependencies go to base presenter
 * fields, five to fields of this presenter.
 */
public final class PrepaidIntroPresenterImpl_Factory implements b_2<PrepaidIntroPresenterImpl> {
    private final a_2<AnalyticsTracker> appServiceProvider;

    private final a_2<ConfigurationManager> apiProvider;

    private final a_2<ScreenNavigator> stringsProvider;

    private final a_2<DeepLinkHandler> preferencesProvider;

    private final a_2<OnboardingTimestampProvider> navigatorProvider;

    private final a_2<CheckpointMapper> settingsProvider;

    private final a_2<ErrorHandler> sessionProvider;

    private final a_2<UserDataPrefs> configProvider;

    private final a_2<ModeIntroRepository> modeIntroProvider;

    /**
     * All nine providers have distinct type arguments, so a swapped argument here or in create()
     * fails to compile.
     */
    public PrepaidIntroPresenterImpl_Factory(a_2<AnalyticsTracker> appServiceProvider, a_2<ConfigurationManager> apiProvider, a_2<ScreenNavigator> stringsProvider, a_2<DeepLinkHandler> preferencesProvider, a_2<OnboardingTimestampProvider> navigatorProvider, a_2<CheckpointMapper> settingsProvider, a_2<ErrorHandler> sessionProvider, a_2<UserDataPrefs> configProvider, a_2<ModeIntroRepository> modeIntroProvider) {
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

    public static PrepaidIntroPresenterImpl_Factory create(a_2<AnalyticsTracker> appServiceProvider, a_2<ConfigurationManager> apiProvider, a_2<ScreenNavigator> stringsProvider, a_2<DeepLinkHandler> preferencesProvider, a_2<OnboardingTimestampProvider> navigatorProvider, a_2<CheckpointMapper> settingsProvider, a_2<ErrorHandler> sessionProvider, a_2<UserDataPrefs> configProvider, a_2<ModeIntroRepository> modeIntroProvider) {
        return new PrepaidIntroPresenterImpl_Factory(appServiceProvider, apiProvider, stringsProvider, preferencesProvider, navigatorProvider, settingsProvider, sessionProvider, configProvider, modeIntroProvider);
    }

    @Override
    public PrepaidIntroPresenterImpl get() {
        // Fields are assigned only after construction; the constructor must not depend on any
        // injected value.
        PrepaidIntroPresenterImpl instance = new PrepaidIntroPresenterImpl();
        BasePresenterMembersInjector.injectAnalytics(instance, appServiceProvider.get());
        BasePresenterMembersInjector.injectConfiguration(instance, apiProvider.get());
        BasePresenterMembersInjector.injectScreenNavigator(instance, stringsProvider.get());
        BasePresenterMembersInjector.injectDeepLinkManager(instance, preferencesProvider.get());
        // Method names do not match the fields they set: OnboardingTimestampProvider goes to
        // portingDateTimestampUtil, CheckpointMapper to checkpointMapper, ErrorHandler to
        // responseErrorHandler.
        PrepaidIntroPresenterImpl_MembersInjector.injectNavigator(instance, navigatorProvider.get());
        PrepaidIntroPresenterImpl_MembersInjector.injectPreferences(instance, settingsProvider.get());
        PrepaidIntroPresenterImpl_MembersInjector.injectSession(instance, sessionProvider.get());
        // UserDataPrefs is stored in onboardingPersistence and ModeIntroRepository in repository.
        PrepaidIntroPresenterImpl_MembersInjector.injectConfig(instance, configProvider.get());
        PrepaidIntroPresenterImpl_MembersInjector.injectModeIntro(instance, modeIntroProvider.get());
        return instance;
    }
}
