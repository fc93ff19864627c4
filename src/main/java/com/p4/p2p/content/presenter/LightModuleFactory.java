package com.p4.p2p.content.presenter;

import com.p4.p2p.a.AnalyticsTracker;
import com.p4.p2p.config.ConfigurationManager;
import com.p4.p2p.navigation.CheckpointMapper;
import com.p4.p2p.navigation.ScreenNavigator;
import com.p4.p2p.presenter.BasePresenterMembersInjector;
import com.p4.p2p.utils.deeplink.DeepLinkHandler;

/**
 * Builds a new ContentPresenterImpl on every get() from five dependencies, reading each field once
 * per call.
 */
public final class LightModuleFactory implements e.a.b_2<ContentPresenterImpl> {
  private final f.a.a_2<AnalyticsTracker> appContext;

  private final f.a.a_2<ConfigurationManager> serviceConfig;

  private final f.a.a_2<ScreenNavigator> sessionStore;

  private final f.a.a_2<DeepLinkHandler> timeProvider;

  private final f.a.a_2<CheckpointMapper> networkManager;

  public LightModuleFactory(
      f.a.a_2<AnalyticsTracker> appContextProvider,
      f.a.a_2<ConfigurationManager> serviceConfigProvider,
      f.a.a_2<ScreenNavigator> sessionStoreProvider,
      f.a.a_2<DeepLinkHandler> timeProviderProvider,
      f.a.a_2<CheckpointMapper> networkManagerProvider) {
    this.appContext = appContextProvider;
    this.serviceConfig = serviceConfigProvider;
    this.sessionStore = sessionStoreProvider;
    this.timeProvider = timeProviderProvider;
    this.networkManager = networkManagerProvider;
  }

  @Override
  public ContentPresenterImpl get() {
    // Members are assigned after construction, so the constructor cannot rely on them.
    ContentPresenterImpl instance = new ContentPresenterImpl();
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
   * Static equivalent of the constructor, with arguments kept in the same order.
   */
  public static LightModuleFactory create(
      f.a.a_2<AnalyticsTracker> appContextProvider,
      f.a.a_2<ConfigurationManager> serviceConfigProvider,
      f.a.a_2<ScreenNavigator> sessionStoreProvider,
      f.a.a_2<DeepLinkHandler> timeProviderProvider,
      f.a.a_2<CheckpointMapper> networkManagerProvider) {
    return new LightModuleFactory(
        appContextProvider,
        serviceConfigProvider,
        sessionStoreProvider,
        timeProviderProvider,
        networkManagerProvider);
  }
}
