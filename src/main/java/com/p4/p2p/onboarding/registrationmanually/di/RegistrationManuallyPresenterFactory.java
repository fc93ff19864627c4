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

/**
 * Builds RegistrationManuallyPresenterImpl by field injection: a no-argument constructor, then
 * nine setter calls. The field names do not match their type arguments (userRepositoryProvider
 * supplies the ConfigurationManager), so go by the type.
 */
public final class RegistrationManuallyPresenterFactory implements e.a.b_2<RegistrationManuallyPresenterImpl> {
    private final f.a.a_2<AnalyticsTracker> analyticsProvider;

    private final f.a.a_2<ConfigurationManager> userRepositoryProvider;

    private final f.a.a_2<ScreenNavigator> analyticsTrackerProvider;

    private final f.a.a_2<DeepLinkHandler> preferencesStoreProvider;

    private final f.a.a_2<LoginValidator> errorLoggerProvider;

    private final f.a.a_2<RegistrationRepository> presenterProvider;

    private final f.a.a_2<Sha256Hasher> navigatorProvider;

    private final f.a.a_2<ErrorHandler> resourceProviderProvider;

    private final f.a.a_2<UserDataPrefs> eventBusProvider;

    /**
     * Every parameter has a different type argument, so passing two in swapped order fails to
     * compile.
     */
    public RegistrationManuallyPresenterFactory(f.a.a_2<AnalyticsTracker> analyticsProvider, f.a.a_2<ConfigurationManager> userRepositoryProvider, f.a.a_2<ScreenNavigator> analyticsTrackerProvider, f.a.a_2<DeepLinkHandler> preferencesStoreProvider, f.a.a_2<LoginValidator> errorLoggerProvider, f.a.a_2<RegistrationRepository> presenterProvider, f.a.a_2<Sha256Hasher> navigatorProvider, f.a.a_2<ErrorHandler> resourceProviderProvider, f.a.a_2<UserDataPrefs> eventBusProvider) {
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

    /**
     * Does the same as the constructor. Keep both parameter lists in the same order.
     */
    public static RegistrationManuallyPresenterFactory create(f.a.a_2<AnalyticsTracker> analyticsProvider, f.a.a_2<ConfigurationManager> userRepositoryProvider, f.a.a_2<ScreenNavigator> analyticsTrackerProvider, f.a.a_2<DeepLinkHandler> preferencesStoreProvider, f.a.a_2<LoginValidator> errorLoggerProvider, f.a.a_2<RegistrationRepository> presenterProvider, f.a.a_2<Sha256Hasher> navigatorProvider, f.a.a_2<ErrorHandler> resourceProviderProvider, f.a.a_2<UserDataPrefs> eventBusProvider) {
        return new RegistrationManuallyPresenterFactory(analyticsProvider, userRepositoryProvider, analyticsTrackerProvider, preferencesStoreProvider, errorLoggerProvider, presenterProvider, navigatorProvider, resourceProviderProvider, eventBusProvider);
    }

    /**
     * Returns a new presenter on every call and asks each field for its value again each time.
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
        RegistrationPresenterMembersInjector.injectLogger(presenterImpl, errorLoggerProvider.get());
        RegistrationPresenterMembersInjector.injectPresenter(presenterImpl, presenterProvider.get());
        RegistrationPresenterMembersInjector.injectNavigator(presenterImpl, navigatorProvider.get());
        RegistrationPresenterMembersInjector.injectResources(presenterImpl, resourceProviderProvider.get());
        RegistrationPresenterMembersInjector.injectEventBus(presenterImpl, eventBusProvider.get());
        // All nine fields are set before the instance leaves this method.
        return presenterImpl;
    }
}
