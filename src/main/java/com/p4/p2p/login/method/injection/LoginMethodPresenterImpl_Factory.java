/*
 * Builds a fully wired LoginMethodPresenterImpl on each get() call. It holds eight providers, and
 * get() creates the presenter with its no-argument constructor, then takes one value from every
 * provider and writes it into the instance before returning it. The first four values go through
 * BasePresenterMembersInjector and the last four through LoginMethodPresenterImpl_MembersInjector.
 * Providers are read only inside get(), not when the factory is built.
 */
package com.p4.p2p.login.method.injection;

import com.p4.p2p.a.AnalyticsTracker;
import com.p4.p2p.config.ConfigurationManager;
import com.p4.p2p.login.auth.LoginRepository;
import com.p4.p2p.navigation.ScreenNavigator;
import com.p4.p2p.presenter.BasePresenterMembersInjector;
import com.p4.p2p.utils.ErrorHandler;
import com.p4.p2p.utils.SocialLoginHandler;
import com.p4.p2p.utils.deeplink.DeepLinkHandler;
import com.p4.p2p.utils.prefs.UserDataPrefs;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LoginMethodPresenterImpl_Factory implements Factory<LoginMethodPresenterImpl> {
    private final Provider<AnalyticsTracker> analyticsTrackerProvider;

    private final Provider<ConfigurationManager> configurationManagerProvider;

    private final Provider<ScreenNavigator> screenNavigatorProvider;

    private final Provider<DeepLinkHandler> deepLinkHandlerProvider;

    private final Provider<LoginRepository> loginRepositoryProvider;

    private final Provider<SocialLoginHandler> socialLoginHandlerProvider;

    private final Provider<UserDataPrefs> userDataPrefsProvider;

    private final Provider<ErrorHandler> errorHandlerProvider;

    /**
     * Only stores the providers and queries none of them, so a null provider is accepted here and
     * fails with a NullPointerException at the first get().
     */
    public LoginMethodPresenterImpl_Factory(Provider<AnalyticsTracker> analyticsTrackerProvider, Provider<ConfigurationManager> configurationManagerProvider, Provider<ScreenNavigator> screenNavigatorProvider, Provider<DeepLinkHandler> deepLinkHandlerProvider, Provider<LoginRepository> loginRepositoryProvider, Provider<SocialLoginHandler> socialLoginHandlerProvider, Provider<UserDataPrefs> userDataPrefsProvider, Provider<ErrorHandler> errorHandlerProvider) {
        this.analyticsTrackerProvider = analyticsTrackerProvider;
        this.configurationManagerProvider = configurationManagerProvider;
        this.screenNavigatorProvider = screenNavigatorProvider;
        this.deepLinkHandlerProvider = deepLinkHandlerProvider;
        this.loginRepositoryProvider = loginRepositoryProvider;
        this.socialLoginHandlerProvider = socialLoginHandlerProvider;
        this.userDataPrefsProvider = userDataPrefsProvider;
        this.errorHandlerProvider = errorHandlerProvider;
    }

    /**
     * Static entry point that passes its eight providers unchanged, in the same order, to the
     * constructor.
     */
    public static LoginMethodPresenterImpl_Factory create(Provider<AnalyticsTracker> analyticsTrackerProvider, Provider<ConfigurationManager> configurationManagerProvider, Provider<ScreenNavigator> screenNavigatorProvider, Provider<DeepLinkHandler> deepLinkHandlerProvider, Provider<LoginRepository> loginRepositoryProvider, Provider<SocialLoginHandler> socialLoginHandlerProvider, Provider<UserDataPrefs> userDataPrefsProvider, Provider<ErrorHandler> errorHandlerProvider) {
        return new LoginMethodPresenterImpl_Factory(analyticsTrackerProvider, configurationManagerProvider, screenNavigatorProvider, deepLinkHandlerProvider, loginRepositoryProvider, socialLoginHandlerProvider, userDataPrefsProvider, errorHandlerProvider);
    }

    @Override
    public LoginMethodPresenterImpl get() {
        LoginMethodPresenterImpl instance = new LoginMethodPresenterImpl();
        // Base presenter fields are filled first, in the order analytics, configuration,
        // navigator, deep link, each from its own provider read.
        BasePresenterMembersInjector.injectAnalytics(instance, this.analyticsTrackerProvider.get());
        BasePresenterMembersInjector.injectConfiguration(instance, this.configurationManagerProvider.get());
        BasePresenterMembersInjector.injectScreenNavigator(instance, this.screenNavigatorProvider.get());
        BasePresenterMembersInjector.injectDeepLinkManager(instance, this.deepLinkHandlerProvider.get());
        // Fields specific to the login-method presenter follow. The UserDataPrefs value lands
        // through injectOnboardingPersistence, and the ErrorHandler lands through
        // injectResponseErrorHandler.
        LoginMethodPresenterImpl_MembersInjector.injectLoginRepository(instance, this.loginRepositoryProvider.get());
        LoginMethodPresenterImpl_MembersInjector.injectSocialLoginHandler(instance, this.socialLoginHandlerProvider.get());
        LoginMethodPresenterImpl_MembersInjector.injectOnboardingPersistence(instance, this.userDataPrefsProvider.get());
        LoginMethodPresenterImpl_MembersInjector.injectResponseErrorHandler(instance, this.errorHandlerProvider.get());
        return instance;
    }
}
