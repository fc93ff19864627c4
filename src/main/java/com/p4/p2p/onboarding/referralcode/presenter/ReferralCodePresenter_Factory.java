/*
 * Builds a new ReferralCodePresenterImpl on every get call: it constructs the presenter with no
 * arguments, then fills its fields from eight providers. Four dependencies go through
 * BasePresenterMembersInjector for the shared presenter fields. The other four go through
 * ReferralCodePresenter_MembersInjector for the fields this presenter declares. The providers are
 * final, set once by the constructor, and create only forwards to that constructor.
 */
package com.p4.p2p.onboarding.referralcode.presenter;

import com.p4.p2p.a.AnalyticsTracker;
import com.p4.p2p.config.ConfigurationManager;
import com.p4.p2p.navigation.CheckpointMapper;
import com.p4.p2p.navigation.ScreenNavigator;
import com.p4.p2p.presenter.BasePresenterMembersInjector;
import com.p4.p2p.utils.ErrorHandler;
import com.p4.p2p.utils.prefs.UserDataPrefs;
import com.p4.p2p.utils.deeplink.DeepLinkHandler;

public final class ReferralCodePresenter_Factory implements dagger.internal.Factory<ReferralCodePresenterImpl> {

    /**
     * Go by each provider's type, not its name, when rewiring. appProvider supplies the
     * AnalyticsTracker, clientProvider the ConfigurationManager, settingsProvider the
     * ScreenNavigator and storageProvider the DeepLinkHandler. The four below supply the
     * repository, the UserDataPrefs, the CheckpointMapper and the ErrorHandler.
     */
    private final javax.inject.Provider<AnalyticsTracker> appProvider;
    private final javax.inject.Provider<ConfigurationManager> clientProvider;
    private final javax.inject.Provider<ScreenNavigator> settingsProvider;

    private final javax.inject.Provider<DeepLinkHandler> storageProvider;

    private final javax.inject.Provider<ReferralCodeRepository> routerProvider;
    private final javax.inject.Provider<UserDataPrefs> prefsProvider;
    private final javax.inject.Provider<CheckpointMapper> sessionProvider;
    private final javax.inject.Provider<ErrorHandler> analyticsProvider;

    public ReferralCodePresenter_Factory(
            javax.inject.Provider<AnalyticsTracker> appProvider,
            javax.inject.Provider<ConfigurationManager> clientProvider,
            javax.inject.Provider<ScreenNavigator> settingsProvider,
            javax.inject.Provider<DeepLinkHandler> storageProvider,
            javax.inject.Provider<ReferralCodeRepository> routerProvider,
            javax.inject.Provider<UserDataPrefs> prefsProvider,
            javax.inject.Provider<CheckpointMapper> sessionProvider,
            javax.inject.Provider<ErrorHandler> analyticsProvider
    ) {
        this.appProvider = appProvider;
        this.clientProvider = clientProvider;
        this.settingsProvider = settingsProvider;
        this.storageProvider = storageProvider;
        this.routerProvider = routerProvider;
        this.prefsProvider = prefsProvider;
        this.sessionProvider = sessionProvider;
        this.analyticsProvider = analyticsProvider;
    }

    public static ReferralCodePresenter_Factory create(
            javax.inject.Provider<AnalyticsTracker> appProvider,
            javax.inject.Provider<ConfigurationManager> clientProvider,
            javax.inject.Provider<ScreenNavigator> settingsProvider,
            javax.inject.Provider<DeepLinkHandler> storageProvider,
            javax.inject.Provider<ReferralCodeRepository> routerProvider,
            javax.inject.Provider<UserDataPrefs> prefsProvider,
            javax.inject.Provider<CheckpointMapper> sessionProvider,
            javax.inject.Provider<ErrorHandler> analyticsProvider
    ) {
        return new ReferralCodePresenter_Factory(
                appProvider,
                clientProvider,
                settingsProvider,
                storageProvider,
                routerProvider,
                prefsProvider,
                sessionProvider,
                analyticsProvider);
    }

    /**
     * Every call builds a fresh presenter and calls get on all eight providers. Whether presenters
     * share a dependency object therefore depends on how each provider is bound.
     */
    @Override
    public ReferralCodePresenterImpl get() {
        ReferralCodePresenterImpl instance = new ReferralCodePresenterImpl();
        // The base presenter fields are set before the presenter's own, and nothing is called on
        // the instance until all eight are assigned and it is returned.
        BasePresenterMembersInjector.injectAnalytics(instance, appProvider.get());
        BasePresenterMembersInjector.injectConfiguration(instance, clientProvider.get());
        BasePresenterMembersInjector.injectScreenNavigator(instance, settingsProvider.get());
        BasePresenterMembersInjector.injectDeepLinkManager(instance, storageProvider.get());
        // These four setters write fields declared by ReferralCodePresenterImpl itself;
        // ReferralCodePresenter_MembersInjector shows which field each one fills.
        ReferralCodePresenter_MembersInjector.injectRouter(instance, routerProvider.get());
        ReferralCodePresenter_MembersInjector.injectPrefs(instance, prefsProvider.get());
        ReferralCodePresenter_MembersInjector.injectUserRepository(instance, sessionProvider.get());
        // This injectAnalytics is ReferralCodePresenter_MembersInjector's and stores the
        // ErrorHandler in responseErrorHandler. It does not replace the AnalyticsTracker set
        // through BasePresenterMembersInjector above.
        ReferralCodePresenter_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
        return instance;
    }
}
