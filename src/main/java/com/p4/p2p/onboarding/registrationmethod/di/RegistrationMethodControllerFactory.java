/*
 * Produces RegistrationMethodPresenterImpl instances for Dagger from six providers held since
 * construction. Four of the values pass through BasePresenterMembersInjector. The UserDataPrefs
 * and the SocialLoginHandler pass through RegistrationMethodControllerMembersInjector. The static
 * create only forwards to the constructor, and get resolves each provider once per call, so
 * whether values are shared is decided by the providers, not by this factory.
 */
package com.p4.p2p.onboarding.registrationmethod.di;

import com.p4.p2p.a.AnalyticsTracker;
import com.p4.p2p.config.ConfigurationManager;
import com.p4.p2p.navigation.ScreenNavigator;
import com.p4.p2p.presenter.BasePresenterMembersInjector;
import com.p4.p2p.utils.SocialLoginHandler;
import com.p4.p2p.utils.deeplink.DeepLinkHandler;
import com.p4.p2p.utils.prefs.UserDataPrefs;

public final class RegistrationMethodControllerFactory implements dagger.internal.Factory<RegistrationMethodPresenterImpl> {
    /**
     * The field names differ from the provided types, so rely on each Provider's type argument.
     * For example, repositoryProvider yields the ConfigurationManager, analyticsTrackerProvider
     * yields the ScreenNavigator, and preferencesStoreProvider yields the DeepLinkHandler.
     */
    private final javax.inject.Provider<AnalyticsTracker> analyticsProvider;

    private final javax.inject.Provider<ConfigurationManager> repositoryProvider;

    private final javax.inject.Provider<ScreenNavigator> analyticsTrackerProvider;

    private final javax.inject.Provider<DeepLinkHandler> preferencesStoreProvider;

    /**
     * Yields the UserDataPrefs that injectEventBus stores in the presenter's onboardingPersistence
     * field.
     */
    private final javax.inject.Provider<UserDataPrefs> eventBusProvider;

    private final javax.inject.Provider<SocialLoginHandler> socialLoginHandlerProvider;

    /**
     * Each parameter has a distinct Provider type argument, so an argument passed in the wrong
     * position is a compile error.
     */
    public RegistrationMethodControllerFactory(javax.inject.Provider<AnalyticsTracker> analyticsProvider, javax.inject.Provider<ConfigurationManager> repositoryProvider, javax.inject.Provider<ScreenNavigator> analyticsTrackerProvider, javax.inject.Provider<DeepLinkHandler> preferencesStoreProvider, javax.inject.Provider<UserDataPrefs> eventBusProvider, javax.inject.Provider<SocialLoginHandler> socialLoginHandlerProvider) {
        this.analyticsProvider = analyticsProvider;

        this.repositoryProvider = repositoryProvider;

        this.analyticsTrackerProvider = analyticsTrackerProvider;

        this.preferencesStoreProvider = preferencesStoreProvider;

        this.eventBusProvider = eventBusProvider;

        this.socialLoginHandlerProvider = socialLoginHandlerProvider;
    }

    public static RegistrationMethodControllerFactory create(javax.inject.Provider<AnalyticsTracker> analyticsProvider, javax.inject.Provider<ConfigurationManager> repositoryProvider, javax.inject.Provider<ScreenNavigator> analyticsTrackerProvider, javax.inject.Provider<DeepLinkHandler> preferencesStoreProvider, javax.inject.Provider<UserDataPrefs> eventBusProvider, javax.inject.Provider<SocialLoginHandler> socialLoginHandlerProvider) {
        return new RegistrationMethodControllerFactory(analyticsProvider, repositoryProvider, analyticsTrackerProvider, preferencesStoreProvider, eventBusProvider, socialLoginHandlerProvider);
    }

    @java.lang.Override
    public RegistrationMethodPresenterImpl get() {
        // Creates a fresh presenter on each call. Shared members go through BasePresenterMembersInjector, then
        // the two screen-specific ones through RegistrationMethodControllerMembersInjector.
        RegistrationMethodPresenterImpl presenterImpl = new RegistrationMethodPresenterImpl();
        // The four base members are set in the same order that
        // RegistrationManuallyPresenterFactory.get uses.
        BasePresenterMembersInjector.injectAnalytics(presenterImpl, analyticsProvider.get());
        BasePresenterMembersInjector.injectConfiguration(presenterImpl, repositoryProvider.get());
        BasePresenterMembersInjector.injectScreenNavigator(presenterImpl, analyticsTrackerProvider.get());
        BasePresenterMembersInjector.injectDeepLinkManager(presenterImpl, preferencesStoreProvider.get());
        RegistrationMethodControllerMembersInjector.injectEventBus(presenterImpl, eventBusProvider.get());
        RegistrationMethodControllerMembersInjector.injectSocialLoginHandler(presenterImpl, socialLoginHandlerProvider.get());
        // If a provider throws, get exits before this return, so the partly filled presenter is
        // discarded.
        return presenterImpl;
    }
}
