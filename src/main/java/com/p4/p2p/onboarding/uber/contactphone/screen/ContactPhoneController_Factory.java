/*
 * Creates a new ContactPhonePresenterImpl on every get() call and injects nine dependencies into
 * it, taken from providers supplied at construction. Every provider is asked once per call, in the
 * order the fields are declared, and each value is passed straight to a static setter that writes
 * one presenter field. Apart from the providers the factory holds no state, so each presenter gets
 * whatever its providers return at that moment. create builds the factory with the constructor's
 * argument order.
 */
package com.p4.p2p.onboarding.uber.contactphone.screen;

import com.p4.p2p.a.AnalyticsTracker;
import com.p4.p2p.config.ConfigurationManager;
import com.p4.p2p.navigation.CheckpointMapper;
import com.p4.p2p.navigation.ScreenNavigator;
import com.p4.p2p.presenter.BasePresenterMembersInjector;
import com.p4.p2p.utils.ErrorHandler;
import com.p4.p2p.utils.deeplink.DeepLinkHandler;
import com.p4.p2p.utils.prefs.RidePrefs;
import com.p4.p2p.utils.prefs.UserDataPrefs;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class ContactPhoneController_Factory implements Factory<ContactPhonePresenterImpl> {
    /**
     * Read each provider by its declared type, not its name. For example, resourcesProvider yields
     * UserDataPrefs, loggerProvider RidePrefs, storeProvider the ContactPhoneRepository,
     * userProvider the CheckpointMapper and walletProvider the ErrorHandler.
     */
    private final Provider<AnalyticsTracker> appProvider;
    private final Provider<ConfigurationManager> apiProvider;
    private final Provider<ScreenNavigator> stringsProvider;
    private final Provider<DeepLinkHandler> utilsProvider;
    private final Provider<UserDataPrefs> resourcesProvider;
    private final Provider<RidePrefs> loggerProvider;
    private final Provider<ContactPhoneRepository> storeProvider;
    private final Provider<CheckpointMapper> userProvider;
    private final Provider<ErrorHandler> walletProvider;

    public ContactPhoneController_Factory(Provider<AnalyticsTracker> appProvider,
            Provider<ConfigurationManager> apiProvider,
            Provider<ScreenNavigator> stringsProvider,
            Provider<DeepLinkHandler> utilsProvider,
            Provider<UserDataPrefs> resourcesProvider,
            Provider<RidePrefs> loggerProvider,
            Provider<ContactPhoneRepository> storeProvider,
            Provider<CheckpointMapper> userProvider,
            Provider<ErrorHandler> walletProvider) {
        this.appProvider = appProvider;
        this.apiProvider = apiProvider;
        this.stringsProvider = stringsProvider;
        this.utilsProvider = utilsProvider;
        this.resourcesProvider = resourcesProvider;
        this.loggerProvider = loggerProvider;
        this.storeProvider = storeProvider;
        this.userProvider = userProvider;
        this.walletProvider = walletProvider;
    }

    @Override
    public ContactPhonePresenterImpl get() {
        // The first four dependencies go through the shared BasePresenterMembersInjector overloads. The last
        // five go through ContactPhoneController_MembersInjector.
        ContactPhonePresenterImpl instance = new ContactPhonePresenterImpl();
        // If a provider throws partway through, the partly filled presenter is discarded and the
        // exception reaches the caller.
        BasePresenterMembersInjector.injectAnalytics(instance, appProvider.get());
        BasePresenterMembersInjector.injectConfiguration(instance, apiProvider.get());
        BasePresenterMembersInjector.injectScreenNavigator(instance, stringsProvider.get());
        BasePresenterMembersInjector.injectDeepLinkManager(instance, utilsProvider.get());
        // The presenter field each value lands in is set in
        // ContactPhoneController_MembersInjector. For example, the UserDataPrefs from
        // resourcesProvider ends up in onboardingPersistence, and the ErrorHandler from
        // walletProvider ends up in responseErrorHandler.
        ContactPhoneController_MembersInjector.injectDelegate(instance, resourcesProvider.get());
        ContactPhoneController_MembersInjector.injectLogger(instance, loggerProvider.get());
        ContactPhoneController_MembersInjector.injectStore(instance, storeProvider.get());
        ContactPhoneController_MembersInjector.injectUser(instance, userProvider.get());
        ContactPhoneController_MembersInjector.injectWallet(instance, walletProvider.get());
        return instance;
    }

    public static ContactPhoneController_Factory create(Provider<AnalyticsTracker> appProvider,
            Provider<ConfigurationManager> apiProvider,
            Provider<ScreenNavigator> stringsProvider,
            Provider<DeepLinkHandler> utilsProvider,
            Provider<UserDataPrefs> resourcesProvider,
            Provider<RidePrefs> loggerProvider,
            Provider<ContactPhoneRepository> storeProvider,
            Provider<CheckpointMapper> userProvider,
            Provider<ErrorHandler> walletProvider) {
        // All nine provider types differ, so passing two arguments in the wrong order fails to
        // compile instead of wiring the wrong dependency.
        return new ContactPhoneController_Factory(appProvider, apiProvider, stringsProvider, utilsProvider, resourcesProvider, loggerProvider, storeProvider, userProvider, walletProvider);
    }
}
