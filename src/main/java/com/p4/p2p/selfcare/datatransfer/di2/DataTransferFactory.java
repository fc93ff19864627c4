package com.p4.p2p.selfcare.datatransfer.di2;

import com.p4.p2p.a.AnalyticsTracker;
import com.p4.p2p.config.ConfigurationManager;
import com.p4.p2p.navigation.ScreenNavigator;
import com.p4.p2p.presenter.BasePresenterMembersInjector;
import com.p4.p2p.utils.DateFormatter;
import com.p4.p2p.utils.deeplink.DeepLinkHandler;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * The type Data transfer factory.
 */
public final class DataTransferFactory implements Factory<DataTransferPresenter> {
    /**
     * Each provider feeds the setter for its type parameter, not one matching its field name; this
     * one supplies the AnalyticsTracker.
     */
    private final Provider<AnalyticsTracker> accountManagerProvider;
    private final Provider<ConfigurationManager> networkClientProvider;
    private final Provider<ScreenNavigator> resourceRepositoryProvider;
    private final Provider<DeepLinkHandler> preferencesStoreProvider;
    /**
     * Supplies the DateFormatter that is passed to setConfigStore.
     */
    private final Provider<DateFormatter> configStoreProvider;
    private final Provider<DataTransferState> stateProvider;

    /**
     * Instantiates a new Data transfer factory.
     *
     * @param accountManagerProvider the account manager provider
     * @param networkClientProvider the network client provider
     * @param resourceRepositoryProvider the resource repository provider
     * @param preferencesStoreProvider the preferences store provider
     * @param configStoreProvider the config store provider
     * @param stateProvider the state provider
     */
    public DataTransferFactory(final Provider<AnalyticsTracker> accountManagerProvider,
                               final Provider<ConfigurationManager> networkClientProvider,
                               final Provider<ScreenNavigator> resourceRepositoryProvider,
                               final Provider<DeepLinkHandler> preferencesStoreProvider,
                               final Provider<DateFormatter> configStoreProvider,
                               final Provider<DataTransferState> stateProvider) {
        // Providers are only stored here; none is resolved until get is called.
        this.accountManagerProvider = accountManagerProvider;
        this.networkClientProvider = networkClientProvider;
        this.resourceRepositoryProvider = resourceRepositoryProvider;
        this.preferencesStoreProvider = preferencesStoreProvider;
        this.configStoreProvider = configStoreProvider;
        this.stateProvider = stateProvider;
    }

    /**
     * Create data transfer factory.
     *
     * @param accountManagerProvider the account manager provider
     * @param networkClientProvider the network client provider
     * @param resourceRepositoryProvider the resource repository provider
     * @param preferencesStoreProvider the preferences store provider
     * @param configStoreProvider the config store provider
     * @param stateProvider the state provider
     * @return the data transfer factory
     */
    public static DataTransferFactory create(final Provider<AnalyticsTracker> accountManagerProvider,
                                             final Provider<ConfigurationManager> networkClientProvider,
                                             final Provider<ScreenNavigator> resourceRepositoryProvider,
                                             final Provider<DeepLinkHandler> preferencesStoreProvider,
                                             final Provider<DateFormatter> configStoreProvider,
                                             final Provider<DataTransferState> stateProvider) {
        // All six provider types differ, so a misordered argument fails to compile rather than
        // wiring the wrong dependency.
        return new DataTransferFactory(accountManagerProvider, networkClientProvider,
                resourceRepositoryProvider, preferencesStoreProvider, configStoreProvider, stateProvider);
    }

    @Override
    public DataTransferPresenter get() {
        // Every call builds a new presenter and calls get on every provider, so whether a
        // dependency is shared depends on the provider passed in.
        DataTransferPresenter instance = new DataTransferPresenter();
        // The base presenter fields are set first, then the two fields declared for
        // DataTransferPresenter.
        BasePresenterMembersInjector.setAnalytics(instance, accountManagerProvider.get());
        BasePresenterMembersInjector.setConfiguration(instance, networkClientProvider.get());
        BasePresenterMembersInjector.setScreenNavigator(instance, resourceRepositoryProvider.get());
        BasePresenterMembersInjector.setDeepLinkManager(instance, preferencesStoreProvider.get());
        DataTransferMembersInjector.setConfigStore(instance, configStoreProvider.get());
        // With DataTransferStateFactory as stateProvider, each presenter gets its own new
        // DataTransferState.
        DataTransferMembersInjector.setState(instance, stateProvider.get());
        return instance;
    }
}
