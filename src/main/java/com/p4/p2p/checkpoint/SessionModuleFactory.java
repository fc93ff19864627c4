package com.p4.p2p.checkpoint;

import com.p4.p2p.a.AnalyticsTracker;
import com.p4.p2p.config.ConfigurationManager;
import com.p4.p2p.navigation.CheckpointMapper;
import com.p4.p2p.navigation.ScreenNavigator;
import com.p4.p2p.presenter.BasePresenterMembersInjector;
import com.p4.p2p.utils.offer.CheckpointHandler;
import com.p4.p2p.utils.deeplink.DeepLinkHandler;
import com.p4.p2p.utils.prefs.OnboardingPrefs;

/**
 * Builds a new SimCheckpointPresenter on every get(). Nothing is cached: each call reads every
 * dependency field once.
 */
public final class SessionModuleFactory implements e.a.b_2<SimCheckpointPresenter> {
  private final f.a.a_2<AnalyticsTracker> appContext;

  private final f.a.a_2<ConfigurationManager> serviceConfig;

  private final f.a.a_2<ScreenNavigator> sessionStore;

  private final f.a.a_2<DeepLinkHandler> timeProvider;

  private final f.a.a_2<CheckpointHandler> preferenceStore;

  private final f.a.a_2<CheckpointMapper> networkManager;

  private final f.a.a_2<OnboardingPrefs> analyticsTracker;

  public SessionModuleFactory(
      f.a.a_2<AnalyticsTracker> appContextProvider,
      f.a.a_2<ConfigurationManager> serviceConfigProvider,
      f.a.a_2<ScreenNavigator> sessionStoreProvider,
      f.a.a_2<DeepLinkHandler> timeProviderProvider,
      f.a.a_2<CheckpointHandler> preferenceStoreProvider,
      f.a.a_2<CheckpointMapper> networkManagerProvider,
      f.a.a_2<OnboardingPrefs> analyticsTrackerProvider) {
    this.appContext = appContextProvider;
    this.serviceConfig = serviceConfigProvider;
    this.sessionStore = sessionStoreProvider;
    this.timeProvider = timeProviderProvider;
    this.preferenceStore = preferenceStoreProvider;
    this.networkManager = networkManagerProvider;
    this.analyticsTracker = analyticsTrackerProvider;
  }

  @Override
  public SimCheckpointPresenter get() {
    // Members are assigned after construction, so the presenter's constructor cannot use any of
    // them.
    SimCheckpointPresenter instance = new SimCheckpointPresenter();
    BasePresenterMembersInjector.injectAnalytics(instance, appContext.get());
    BasePresenterMembersInjector.injectConfiguration(instance, serviceConfig.get());
    BasePresenterMembersInjector.injectScreenNavigator(instance, sessionStore.get());
    BasePresenterMembersInjector.injectDeepLinkManager(instance, timeProvider.get());
    // injectAnalyticsTracker takes the CheckpointHandler and sets simDeliveryCheckpointHandler.
    SessionMembersInjector.injectAnalyticsTracker(instance, preferenceStore.get());
    SessionMembersInjector.injectNetworkManager(instance, networkManager.get());
    SessionMembersInjector.injectTracker(instance, analyticsTracker.get());
    return instance;
  }

  /**
   * Static equivalent of the constructor. Arguments are stored unchanged, in the same order.
   */
  public static SessionModuleFactory create(
      f.a.a_2<AnalyticsTracker> appContextProvider,
      f.a.a_2<ConfigurationManager> serviceConfigProvider,
      f.a.a_2<ScreenNavigator> sessionStoreProvider,
      f.a.a_2<DeepLinkHandler> timeProviderProvider,
      f.a.a_2<CheckpointHandler> preferenceStoreProvider,
      f.a.a_2<CheckpointMapper> networkManagerProvider,
      f.a.a_2<OnboardingPrefs> analyticsTrackerProvider) {
    return new SessionModuleFactory(
        appContextProvider,
        serviceConfigProvider,
        sessionStoreProvider,
        timeProviderProvider,
        preferenceStoreProvider,
        networkManagerProvider,
        analyticsTrackerProvider);
  }
}
