/*
 * Builds a SimCheckpointPresenter by field injection: the presenter is created with its
 * no-argument constructor, then seven providers are each asked for one value, and each value is
 * written into the presenter. Four values go through the shared BasePresenterMembersInjector and
 * three go through SessionMembersInjector. The constructor and create() only store the providers,
 * so no dependency is resolved until get() runs.
 */
package com.p4.p2p.checkpoint;

import com.p4.p2p.a.AnalyticsTracker;
import com.p4.p2p.config.ConfigurationManager;
import com.p4.p2p.navigation.CheckpointMapper;
import com.p4.p2p.navigation.ScreenNavigator;
import com.p4.p2p.presenter.BasePresenterMembersInjector;
import com.p4.p2p.utils.offer.CheckpointHandler;
import com.p4.p2p.utils.deeplink.DeepLinkHandler;
import com.p4.p2p.utils.prefs.OnboardingPrefs;

public final class SessionModuleFactory implements dagger.internal.Factory<SimCheckpointPresenter> {
  /**
   * Each provider field is read exactly once per get() call, in the order the injections below
   * run.
   */
  private final javax.inject.Provider<AnalyticsTracker> appContext;

  private final javax.inject.Provider<ConfigurationManager> serviceConfig;

  private final javax.inject.Provider<ScreenNavigator> sessionStore;

  private final javax.inject.Provider<DeepLinkHandler> timeProvider;

  private final javax.inject.Provider<CheckpointHandler> preferenceStore;

  private final javax.inject.Provider<CheckpointMapper> networkManager;

  private final javax.inject.Provider<OnboardingPrefs> analyticsTracker;

  public SessionModuleFactory(
      javax.inject.Provider<AnalyticsTracker> appContextProvider,
      javax.inject.Provider<ConfigurationManager> serviceConfigProvider,
      javax.inject.Provider<ScreenNavigator> sessionStoreProvider,
      javax.inject.Provider<DeepLinkHandler> timeProviderProvider,
      javax.inject.Provider<CheckpointHandler> preferenceStoreProvider,
      javax.inject.Provider<CheckpointMapper> networkManagerProvider,
      javax.inject.Provider<OnboardingPrefs> analyticsTrackerProvider) {
    this.appContext = appContextProvider;
    this.serviceConfig = serviceConfigProvider;
    this.sessionStore = sessionStoreProvider;
    this.timeProvider = timeProviderProvider;
    this.preferenceStore = preferenceStoreProvider;
    this.networkManager = networkManagerProvider;
    this.analyticsTracker = analyticsTrackerProvider;
  }

  /**
   * Returns a new presenter on every call. Whether presenters share their injected dependencies
   * depends only on what each provider returns.
   */
  @Override
  public SimCheckpointPresenter get() {
    SimCheckpointPresenter instance = new SimCheckpointPresenter();
    // The shared presenter fields are set first. Until get() returns, the instance still has unset
    // dependencies and must not be handed out.
    BasePresenterMembersInjector.injectAnalytics(instance, appContext.get());
    BasePresenterMembersInjector.injectConfiguration(instance, serviceConfig.get());
    BasePresenterMembersInjector.injectScreenNavigator(instance, sessionStore.get());
    BasePresenterMembersInjector.injectDeepLinkManager(instance, timeProvider.get());
    // The three checkpoint-specific fields follow, and SessionMembersInjector writes each one with
    // a plain assignment.
    SessionMembersInjector.injectAnalyticsTracker(instance, preferenceStore.get());
    SessionMembersInjector.injectNetworkManager(instance, networkManager.get());
    SessionMembersInjector.injectTracker(instance, analyticsTracker.get());
    return instance;
  }

  /**
   * Static form of the constructor: it takes the seven providers in the same order and leaves them
   * unresolved.
   */
  public static SessionModuleFactory create(
      javax.inject.Provider<AnalyticsTracker> appContextProvider,
      javax.inject.Provider<ConfigurationManager> serviceConfigProvider,
      javax.inject.Provider<ScreenNavigator> sessionStoreProvider,
      javax.inject.Provider<DeepLinkHandler> timeProviderProvider,
      javax.inject.Provider<CheckpointHandler> preferenceStoreProvider,
      javax.inject.Provider<CheckpointMapper> networkManagerProvider,
      javax.inject.Provider<OnboardingPrefs> analyticsTrackerProvider) {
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
