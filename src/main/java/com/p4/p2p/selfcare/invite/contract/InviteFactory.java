package com.p4.p2p.selfcare.invite.contract;

import com.p4.p2p.a.AnalyticsTracker;
import com.p4.p2p.config.ConfigurationManager;
import com.p4.p2p.navigation.ScreenNavigator;
import com.p4.p2p.presenter.BasePresenterMembersInjector;
import com.p4.p2p.presenter.BaseContentPresenterMembersInjector;
import com.p4.p2p.utils.ErrorHandler;
import com.p4.p2p.utils.LoadingStateMapper;
import com.p4.p2p.utils.StringResourceResolver;
import com.p4.p2p.utils.prefs.InvitePrefs;
import com.p4.p2p.utils.prefs.UserDataPrefs;
import com.p4.p2p.utils.deeplink.DeepLinkHandler;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * The type Invite factory.
 */
public final class InviteFactory implements Factory<InvitePresenterImpl> {
    /**
     * Each provider feeds the setter for its type parameter, not one matching its field name. For
     * example, analyticsTrackerProvider supplies the LoadingStateMapper and eventBusProvider
     * supplies the InvitePrefs.
     */
    private final Provider<AnalyticsTracker> accountManagerProvider;
    private final Provider<ConfigurationManager> networkClientProvider;
    private final Provider<ScreenNavigator> resourceRepositoryProvider;
    private final Provider<DeepLinkHandler> preferencesStoreProvider;
    private final Provider<LoadingStateMapper> analyticsTrackerProvider;
    private final Provider<ErrorHandler> sessionManagerProvider;
    private final Provider<StringResourceResolver> deviceInfoProvider;
    private final Provider<InvitePrefs> eventBusProvider;
    private final Provider<InviteState> stateProvider;
    /**
     * routerProvider supplies the InviteRepository, and bundleHolderProvider supplies the
     * UserDataPrefs.
     */
    private final Provider<InviteRepository> routerProvider;
    private final Provider<UserDataPrefs> bundleHolderProvider;

    /**
     * Instantiates a new Invite factory.
     *
     * @param accountManagerProvider the account manager provider
     * @param networkClientProvider the network client provider
     * @param resourceRepositoryProvider the resource repository provider
     * @param preferencesStoreProvider the preferences store provider
     * @param analyticsTrackerProvider the analytics tracker provider
     * @param sessionManagerProvider the session manager provider
     * @param deviceInfoProvider the device info provider
     * @param eventBusProvider the event bus provider
     * @param stateProvider the state provider
     * @param routerProvider the router provider
     * @param bundleHolderProvider the bundle holder provider
     */
    public InviteFactory(final Provider<AnalyticsTracker> accountManagerProvider,
                         final Provider<ConfigurationManager> networkClientProvider,
                         final Provider<ScreenNavigator> resourceRepositoryProvider,
                         final Provider<DeepLinkHandler> preferencesStoreProvider,
                         final Provider<LoadingStateMapper> analyticsTrackerProvider,
                         final Provider<ErrorHandler> sessionManagerProvider,
                         final Provider<StringResourceResolver> deviceInfoProvider,
                         final Provider<InvitePrefs> eventBusProvider,
                         final Provider<InviteState> stateProvider,
                         final Provider<InviteRepository> routerProvider,
                         final Provider<UserDataPrefs> bundleHolderProvider) {
        // Providers are only stored here; none is resolved until get is called.
        this.accountManagerProvider = accountManagerProvider;
        this.networkClientProvider = networkClientProvider;
        this.resourceRepositoryProvider = resourceRepositoryProvider;
        this.preferencesStoreProvider = preferencesStoreProvider;
        this.analyticsTrackerProvider = analyticsTrackerProvider;
        this.sessionManagerProvider = sessionManagerProvider;
        this.deviceInfoProvider = deviceInfoProvider;
        this.eventBusProvider = eventBusProvider;
        this.stateProvider = stateProvider;
        this.routerProvider = routerProvider;
        this.bundleHolderProvider = bundleHolderProvider;
    }

    /**
     * Create invite factory.
     *
     * @param accountManagerProvider the account manager provider
     * @param networkClientProvider the network client provider
     * @param resourceRepositoryProvider the resource repository provider
     * @param preferencesStoreProvider the preferences store provider
     * @param analyticsTrackerProvider the analytics tracker provider
     * @param sessionManagerProvider the session manager provider
     * @param deviceInfoProvider the device info provider
     * @param eventBusProvider the event bus provider
     * @param stateProvider the state provider
     * @param routerProvider the router provider
     * @param bundleHolderProvider the bundle holder provider
     * @return the invite factory
     */
    public static InviteFactory create(final Provider<AnalyticsTracker> accountManagerProvider,
                                       final Provider<ConfigurationManager> networkClientProvider,
                                       final Provider<ScreenNavigator> resourceRepositoryProvider,
                                       final Provider<DeepLinkHandler> preferencesStoreProvider,
                                       final Provider<LoadingStateMapper> analyticsTrackerProvider,
                                       final Provider<ErrorHandler> sessionManagerProvider,
                                       final Provider<StringResourceResolver> deviceInfoProvider,
                                       final Provider<InvitePrefs> eventBusProvider,
                                       final Provider<InviteState> stateProvider,
                                       final Provider<InviteRepository> routerProvider,
                                       final Provider<UserDataPrefs> bundleHolderProvider) {
        // All eleven provider types differ, so a misordered argument fails to compile rather than
        // wiring the wrong dependency.
        return new InviteFactory(accountManagerProvider, networkClientProvider, resourceRepositoryProvider,
                preferencesStoreProvider, analyticsTrackerProvider, sessionManagerProvider, deviceInfoProvider,
                eventBusProvider, stateProvider, routerProvider, bundleHolderProvider);
    }

    @Override
    public final InvitePresenterImpl get() {
        // Every call builds a new presenter and calls get on all eleven providers, so whether a
        // dependency is shared depends on the provider passed in.
        InvitePresenterImpl instance = new InvitePresenterImpl();
        // Fields are set in three layers: base presenter first, then loading presenter, then the
        // fields specific to the invite presenter.
        BasePresenterMembersInjector.setAnalytics(instance, accountManagerProvider.get());
        BasePresenterMembersInjector.setConfiguration(instance, networkClientProvider.get());
        BasePresenterMembersInjector.setScreenNavigator(instance, resourceRepositoryProvider.get());
        BasePresenterMembersInjector.setDeepLinkManager(instance, preferencesStoreProvider.get());
        BaseContentPresenterMembersInjector.injectContentLoadingHelper(instance, analyticsTrackerProvider.get());
        BaseContentPresenterMembersInjector.injectResponseErrorHandler(instance, sessionManagerProvider.get());
        BaseContentPresenterMembersInjector.injectHardcodedLocaleProvider(instance, deviceInfoProvider.get());
        InviteMembersInjector.setInvitePrefs(instance, eventBusProvider.get());
        // This InviteState and the one InviteServiceFactory gives the repository come from
        // separate providers. They are the same object only if both providers return the same
        // instance, and InviteStateFactory returns a new one per call.
        InviteMembersInjector.setState(instance, stateProvider.get());
        InviteMembersInjector.setInviteRepository(instance, routerProvider.get());
        // The UserDataPrefs is stored in the presenter's onboardingPersistence field.
        InviteMembersInjector.setUserDataPrefs(instance, bundleHolderProvider.get());
        return instance;
    }
}
