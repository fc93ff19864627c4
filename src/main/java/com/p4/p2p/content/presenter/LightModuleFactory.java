/*
 * Builds a ContentPresenterImpl the same way the checkpoint presenter factory does, but with five
 * providers. A new instance is created, the four shared presenter dependencies are injected, and
 * then its CheckpointMapper is set. The constructor and create() only store the providers, and the
 * providers are queried only inside get().
 */
package com.p4.p2p.content.presenter;

import com.p4.p2p.a.AnalyticsTracker;
import com.p4.p2p.config.ConfigurationManager;
import com.p4.p2p.navigation.CheckpointMapper;
import com.p4.p2p.navigation.ScreenNavigator;
import com.p4.p2p.presenter.BasePresenterMembersInjector;
import com.p4.p2p.utils.deeplink.DeepLinkHandler;

public final class LightModuleFactory implements dagger.internal.Factory<ContentPresenterImpl> {
  private final javax.inject.Provider<AnalyticsTracker> appContext;

  private final javax.inject.Provider<ConfigurationManager> serviceConfig;

  private final javax.inject.Provider<ScreenNavigator> sessionStore;

  private final javax.inject.Provider<DeepLinkHandler> timeProvider;

  private final javax.inject.Provider<CheckpointMapper> networkManager;

  /**
   * Keeps the providers without calling them, so building the factory creates no dependencies.
   */
  public LightModuleFactory(
      javax.inject.Provider<AnalyticsTracker> appContextProvider,
      javax.inject.Provider<ConfigurationManager> serviceConfigProvider,
      javax.inject.Provider<ScreenNavigator> sessionStoreProvider,
      javax.inject.Provider<DeepLinkHandler> timeProviderProvider,
      javax.inject.Provider<CheckpointMapper> networkManagerProvider) {
    this.appContext = appContextProvider;
    this.serviceConfig = serviceConfigProvider;
    this.sessionStore = sessionStoreProvider;
    this.timeProvider = timeProviderProvider;
    this.networkManager = networkManagerProvider;
  }

  /**
   * Each call yields a fresh presenter and asks every provider for a value once. The returned
   * object is complete only after all five assignments.
   */
  @Override
  public ContentPresenterImpl get() {
    ContentPresenterImpl instance = new ContentPresenterImpl();
    // These four base injections use the same order and the same kinds of provider as
    // SessionModuleFactory.get().
    BasePresenterMembersInjector.injectAnalytics(instance, appContext.get());
    BasePresenterMembersInjector.injectConfiguration(instance, serviceConfig.get());
    BasePresenterMembersInjector.injectScreenNavigator(instance, sessionStore.get());
    BasePresenterMembersInjector.injectDeepLinkManager(instance, timeProvider.get());
    // Only the CheckpointMapper is specific to this presenter. The other four go through the
    // shared BasePresenterMembersInjector.
    LightMembersInjector.injectNetworkManager(instance, networkManager.get());
    return instance;
  }

  /**
   * Static form of the constructor, taking the providers in the same order.
   */
  public static LightModuleFactory create(
      javax.inject.Provider<AnalyticsTracker> appContextProvider,
      javax.inject.Provider<ConfigurationManager> serviceConfigProvider,
      javax.inject.Provider<ScreenNavigator> sessionStoreProvider,
      javax.inject.Provider<DeepLinkHandler> timeProviderProvider,
      javax.inject.Provider<CheckpointMapper> networkManagerProvider) {
    return new LightModuleFactory(
        appContextProvider,
        serviceConfigProvider,
        sessionStoreProvider,
        timeProviderProvider,
        networkManagerProvider);
  }
}
