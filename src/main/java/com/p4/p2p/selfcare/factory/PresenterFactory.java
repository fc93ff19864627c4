/*
 * Builds SubscriptionHistoryPresenter instances from seven providers. Each get() creates a new
 * presenter and fills its four base presenter fields through BasePresenterMembersInjector. It then
 * fills the repository, item mapper and filter fields through PresenterMembersInjector's static
 * setters. The providers are stored at construction and are only called inside get().
 */
package com.p4.p2p.selfcare.factory;

import com.p4.p2p.a.AnalyticsTracker;
import com.p4.p2p.config.ConfigurationManager;
import com.p4.p2p.navigation.ScreenNavigator;
import com.p4.p2p.presenter.BasePresenterMembersInjector;
import com.p4.p2p.utils.deeplink.DeepLinkHandler;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class PresenterFactory implements Factory<SubscriptionHistoryPresenter> {
  /**
   * Matched by type: appProvider gives the AnalyticsTracker, sessionProvider the
   * ConfigurationManager, repositoryProvider the ScreenNavigator and preferencesProvider the
   * DeepLinkHandler.
   */
  private final Provider<AnalyticsTracker> appProvider;

  private final Provider<ConfigurationManager> sessionProvider;

  private final Provider<ScreenNavigator> repositoryProvider;

  private final Provider<DeepLinkHandler> preferencesProvider;

  /**
   * dataProvider, viewModelProvider and modelProvider supply the repository, item mapper and
   * FilterHolder set by PresenterMembersInjector.
   */
  private final Provider<SubscriptionHistoryRepository> dataProvider;

  private final Provider<SubscriptionItemMapper> viewModelProvider;

  private final Provider<FilterHolder> modelProvider;

  public PresenterFactory(Provider<AnalyticsTracker> appProvider,
      Provider<ConfigurationManager> sessionProvider, Provider<ScreenNavigator> repositoryProvider,
      Provider<DeepLinkHandler> preferencesProvider, Provider<SubscriptionHistoryRepository> dataProvider,
      Provider<SubscriptionItemMapper> viewModelProvider, Provider<FilterHolder> modelProvider) {
    this.appProvider = appProvider;
    this.sessionProvider = sessionProvider;
    this.repositoryProvider = repositoryProvider;
    this.preferencesProvider = preferencesProvider;
    this.dataProvider = dataProvider;
    this.viewModelProvider = viewModelProvider;
    this.modelProvider = modelProvider;
  }

  public static PresenterFactory create(Provider<AnalyticsTracker> appProvider,
      Provider<ConfigurationManager> sessionProvider, Provider<ScreenNavigator> repositoryProvider,
      Provider<DeepLinkHandler> preferencesProvider, Provider<SubscriptionHistoryRepository> dataProvider,
      Provider<SubscriptionItemMapper> viewModelProvider, Provider<FilterHolder> modelProvider) {
    return new PresenterFactory(appProvider, sessionProvider, repositoryProvider, preferencesProvider, dataProvider, viewModelProvider, modelProvider);
  }

  @Override
  public SubscriptionHistoryPresenter get() {
    SubscriptionHistoryPresenter instance = new SubscriptionHistoryPresenter();
    BasePresenterMembersInjector.setAnalytics(instance, appProvider.get());
    BasePresenterMembersInjector.setConfiguration(instance, sessionProvider.get());
    BasePresenterMembersInjector.setScreenNavigator(instance, repositoryProvider.get());
    BasePresenterMembersInjector.setDeepLinkManager(instance, preferencesProvider.get());
    // If modelProvider is backed by SelfCareModelFactory, each presenter gets its own new
    // FilterHolder, since that factory creates one per get().
    PresenterMembersInjector.setDataStore(instance, dataProvider.get());
    PresenterMembersInjector.setViewModel(instance, viewModelProvider.get());
    PresenterMembersInjector.setModel(instance, modelProvider.get());
    return instance;
  }
}
