/*
 * Assembles a RegistrationManuallyPresenterImpl for Dagger from nine providers. get creates the
 * presenter with no arguments, then fills the members it shares with other presenters and the ones
 * specific to this screen through two injector classes. The providers are captured by the
 * constructor or by the static create, which only forwards to it, and each is read exactly once
 * per get. The presenter's repository comes from a provider of the RegistrationRepository
 * interface, not of the implementation type built by OnboardingRepositoryFactory.
 */
package com.p4.p2p.onboarding.registrationmanually.di;

import com.p4.p2p.a.AnalyticsTracker;
import com.p4.p2p.config.ConfigurationManager;
import com.p4.p2p.navigation.ScreenNavigator;
import com.p4.p2p.presenter.BasePresenterMembersInjector;
import com.p4.p2p.utils.ErrorHandler;
import com.p4.p2p.utils.Sha256Hasher;
import com.p4.p2p.utils.deeplink.DeepLinkHandler;
import com.p4.p2p.utils.prefs.LoginValidator;
import com.p4.p2p.utils.prefs.UserDataPrefs;

public final class RegistrationManuallyPresenterFactory implements dagger.internal.Factory<RegistrationManuallyPresenterImpl> {
    /**
     * The field names here do not follow the provided types. The Provider's type argument, and the
     * injector call in get that consumes it, decide where each value goes. For example,
     * userRepositoryProvider yields the ConfigurationManager, and analyticsTrackerProvider yields
     * the ScreenNavigator.
     */
    private final javax.inject.Provider<AnalyticsTracker> analyticsProvider;

    private final javax.inject.Provider<ConfigurationManager> userRepositoryProvider;

    private final javax.inject.Provider<ScreenNavigator> analyticsTrackerProvider;

    private final javax.inject.Provider<DeepLinkHandler> preferencesStoreProvider;

    private final javax.inject.Provider<LoginValidator> errorLoggerProvider;

    /**
     * Supplies the RegistrationRepository that injectPresenter stores in the presenter's
     * registrationRepository field.
     */
    private final javax.inject.Provider<RegistrationRepository> presenterProvider;

    /**
     * Supplies the Sha256Hasher that injectNavigator stores in hashUtils.
     */
    private final javax.inject.Provider<Sha256Hasher> navigatorProvider;

    private final javax.inject.Provider<ErrorHandler> resourceProviderProvider;

    private final javax.inject.Provider<UserDataPrefs> eventBusProvider;

    /**
     * Every parameter is a Provider with a different type argument. Passing two of them in swapped
     * order therefore fails to compile instead of silently mixing up dependencies.
     */
    public RegistrationManuallyPresenterFactory(javax.inject.Provider<AnalyticsTracker> analyticsProvider, javax.inject.Provider<ConfigurationManager> userRepositoryProvider, javax.inject.Provider<ScreenNavigator> analyticsTrackerProvider, javax.inject.Provider<DeepLinkHandler> preferencesStoreProvider, javax.inject.Provider<LoginValidator> errorLoggerProvider, javax.inject.Provider<RegistrationRepository> presenterProvider, javax.inject.Provider<Sha256Hasher> navigatorProvider, javax.inject.Provider<ErrorHandler> resourceProviderProvider, javax.inject.Provider<UserDataPrefs> eventBusProvider) {
        this.analyticsProvider = analyticsProvider;

        this.userRepositoryProvider = userRepositoryProvider;

        this.analyticsTrackerProvider = analyticsTrackerProvider;

        this.preferencesStoreProvider = preferencesStoreProvider;

        this.errorLoggerProvider = errorLoggerProvider;

        this.presenterProvider = presenterProvider;

        this.navigatorProvider = navigatorProvider;

        this.resourceProviderProvider = resourceProviderProvider;

        this.eventBusProvider = eventBusProvider;
    }

    public static RegistrationManuallyPresenterFactory create(javax.inject.Provider<AnalyticsTracker> analyticsProvider, javax.inject.Provider<ConfigurationManager> userRepositoryProvider, javax.inject.Provider<ScreenNavigator> analyticsTrackerProvider, javax.inject.Provider<DeepLinkHandler> preferencesStoreProvider, javax.inject.Provider<LoginValidator> errorLoggerProvider, javax.inject.Provider<RegistrationRepository> presenterProvider, javax.inject.Provider<Sha256Hasher> navigatorProvider, javax.inject.Provider<ErrorHandler> resourceProviderProvider, javax.inject.Provider<UserDataPrefs> eventBusProvider) {
        return new RegistrationManuallyPresenterFactory(analyticsProvider, userRepositoryProvider, analyticsTrackerProvider, preferencesStoreProvider, errorLoggerProvider, presenterProvider, navigatorProvider, resourceProviderProvider, eventBusProvider);
    }

    /**
     * No presenter is cached here, so every call returns a distinct instance.
     */
    @java.lang.Override
    public RegistrationManuallyPresenterImpl get() {
        RegistrationManuallyPresenterImpl presenterImpl = new RegistrationManuallyPresenterImpl();
        // The four members shared with other presenters are set through BasePresenterMembersInjector. The five
        // specific to this screen follow through RegistrationPresenterMembersInjector.
        BasePresenterMembersInjector.injectAnalytics(presenterImpl, analyticsProvider.get());
        BasePresenterMembersInjector.injectConfiguration(presenterImpl, userRepositoryProvider.get());
        BasePresenterMembersInjector.injectScreenNavigator(presenterImpl, analyticsTrackerProvider.get());
        BasePresenterMembersInjector.injectDeepLinkManager(presenterImpl, preferencesStoreProvider.get());
        // The screen-specific calls store each value in the field that the injector names, not the
        // one its method name suggests. The LoginValidator goes to developerPersistence, the
        // repository to registrationRepository, the Sha256Hasher to hashUtils, the ErrorHandler to
        // responseErrorHandler, and the UserDataPrefs to onboardingPersistence.
        RegistrationPresenterMembersInjector.injectLogger(presenterImpl, errorLoggerProvider.get());
        RegistrationPresenterMembersInjector.injectPresenter(presenterImpl, presenterProvider.get());
        RegistrationPresenterMembersInjector.injectNavigator(presenterImpl, navigatorProvider.get());
        RegistrationPresenterMembersInjector.injectResources(presenterImpl, resourceProviderProvider.get());
        RegistrationPresenterMembersInjector.injectEventBus(presenterImpl, eventBusProvider.get());
        // If any provider throws, the exception propagates out of get, and the partly filled local
        // presenter is never returned.
        return presenterImpl;
    }
}
