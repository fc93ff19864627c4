/*
 * Builds a TutorialPresenter for Dagger from nine Providers given to the constructor or create.
 * Each get() call makes a new presenter, sets the four base presenter fields, then sets five
 * tutorial-specific fields. The field names do not follow the types: presenterProvider, not
 * sessionProvider as in the other presenter factories, carries the ConfigurationManager. Each
 * value is routed only by the pairing written in get().
 */
package com.p4.p2p.onboarding.tutorial.inject;

import com.p4.p2p.a.AnalyticsTracker;
import com.p4.p2p.config.ConfigurationManager;
import com.p4.p2p.navigation.CheckpointMapper;
import com.p4.p2p.navigation.ScreenNavigator;
import com.p4.p2p.presenter.BasePresenterMembersInjector;
import com.p4.p2p.utils.OnboardingStateHandler;
import com.p4.p2p.utils.PlayServicesChecker;
import com.p4.p2p.utils.deeplink.DeepLinkHandler;
import com.p4.p2p.utils.prefs.TutorialPrefs;
import com.p4.p2p.utils.prefs.UserDataPrefs;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class TutorialPresenter_Factory implements Factory<TutorialPresenter> {
  private final Provider<AnalyticsTracker> apiProvider;

  /**
   * Holds the ConfigurationManager, which get() passes to injectConfiguration. injectConfig below
   * receives the CheckpointMapper from configProvider instead.
   */
  private final Provider<ConfigurationManager> presenterProvider;

  private final Provider<ScreenNavigator> repositoryProvider;

  private final Provider<DeepLinkHandler> analyticsProvider;

  /**
   * Holds the PlayServicesChecker. Through injectNavigator it fills the presenter's
   * googlePlayServicesHandler field.
   */
  private final Provider<PlayServicesChecker> navigatorProvider;

  private final Provider<CheckpointMapper> configProvider;

  private final Provider<OnboardingStateHandler> helperProvider;

  private final Provider<UserDataPrefs> loggerProvider;

  private final Provider<TutorialPrefs> trackerProvider;

  /**
   * Takes nine Providers whose order must match create and get(). The first four feed the base
   * presenter setters, and the remaining five feed TutorialPresenter_MembersInjector.
   */
  public TutorialPresenter_Factory(Provider<AnalyticsTracker> apiProvider,
      Provider<ConfigurationManager> presenterProvider, Provider<ScreenNavigator> repositoryProvider,
      Provider<DeepLinkHandler> analyticsProvider, Provider<PlayServicesChecker> navigatorProvider,
      Provider<CheckpointMapper> configProvider, Provider<OnboardingStateHandler> helperProvider,
      Provider<UserDataPrefs> loggerProvider, Provider<TutorialPrefs> trackerProvider) {
    this.apiProvider = apiProvider;
    this.presenterProvider = presenterProvider;
    this.repositoryProvider = repositoryProvider;
    this.analyticsProvider = analyticsProvider;
    this.navigatorProvider = navigatorProvider;
    this.configProvider = configProvider;
    this.helperProvider = helperProvider;
    this.loggerProvider = loggerProvider;
    this.trackerProvider = trackerProvider;
  }

  /**
   * Creates a new factory that forwards all nine Providers to the constructor in the same order.
   */
  public static TutorialPresenter_Factory create(Provider<AnalyticsTracker> apiProvider,
      Provider<ConfigurationManager> presenterProvider, Provider<ScreenNavigator> repositoryProvider,
      Provider<DeepLinkHandler> analyticsProvider, Provider<PlayServicesChecker> navigatorProvider,
      Provider<CheckpointMapper> configProvider, Provider<OnboardingStateHandler> helperProvider,
      Provider<UserDataPrefs> loggerProvider, Provider<TutorialPrefs> trackerProvider) {
    return new TutorialPresenter_Factory(apiProvider, presenterProvider, repositoryProvider, analyticsProvider, navigatorProvider, configProvider, helperProvider, loggerProvider, trackerProvider);
  }

  @Override
  public TutorialPresenter get() {
    // Made with the no-argument constructor on every call, so the presenter stays without these
    // values until the setters below run.
    TutorialPresenter instance = new TutorialPresenter();
    BasePresenterMembersInjector.injectAnalytics(instance, apiProvider.get());
    BasePresenterMembersInjector.injectConfiguration(instance, presenterProvider.get());
    BasePresenterMembersInjector.injectScreenNavigator(instance, repositoryProvider.get());
    BasePresenterMembersInjector.injectDeepLinkManager(instance, analyticsProvider.get());
    TutorialPresenter_MembersInjector.injectNavigator(instance, navigatorProvider.get());
    // get() calls injectConfig before injectHelper, which is not the order the setters are
    // declared in. Each setter writes a separate field, so the order has no effect on the final
    // presenter.
    TutorialPresenter_MembersInjector.injectConfig(instance, configProvider.get());
    TutorialPresenter_MembersInjector.injectHelper(instance, helperProvider.get());
    TutorialPresenter_MembersInjector.injectLogger(instance, loggerProvider.get());
    // The TutorialPrefs from trackerProvider goes into tutorialPersistence. It is the last field
    // set before the presenter is returned.
    TutorialPresenter_MembersInjector.injectTracker(instance, trackerProvider.get());
    return instance;
  }
}
