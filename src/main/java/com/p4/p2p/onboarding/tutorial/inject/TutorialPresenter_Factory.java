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

import e.a.b_2;
import f.a.a_2;

/**
 * Each get() builds a new TutorialPresenter and reads all nine suppliers once; nothing is kept
 * between calls.
 */
public final class TutorialPresenter_Factory implements b_2<TutorialPresenter> {
  private final a_2<AnalyticsTracker> apiProvider;

  /**
   * Names do not follow the types: presenterProvider holds ConfigurationManager, navigatorProvider
   * PlayServicesChecker, configProvider CheckpointMapper, helperProvider OnboardingStateHandler,
   * loggerProvider UserDataPrefs, trackerProvider TutorialPrefs.
   */
  private final a_2<ConfigurationManager> presenterProvider;

  private final a_2<ScreenNavigator> repositoryProvider;

  private final a_2<DeepLinkHandler> analyticsProvider;

  private final a_2<PlayServicesChecker> navigatorProvider;

  private final a_2<CheckpointMapper> configProvider;

  private final a_2<OnboardingStateHandler> helperProvider;

  private final a_2<UserDataPrefs> loggerProvider;

  private final a_2<TutorialPrefs> trackerProvider;

  public TutorialPresenter_Factory(a_2<AnalyticsTracker> apiProvider,
      a_2<ConfigurationManager> presenterProvider, a_2<ScreenNavigator> repositoryProvider,
      a_2<DeepLinkHandler> analyticsProvider, a_2<PlayServicesChecker> navigatorProvider,
      a_2<CheckpointMapper> configProvider, a_2<OnboardingStateHandler> helperProvider,
      a_2<UserDataPrefs> loggerProvider, a_2<TutorialPrefs> trackerProvider) {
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
   * Parameters are in constructor order; all type arguments differ, so a misplaced supplier fails
   * to compile.
   */
  public static TutorialPresenter_Factory create(a_2<AnalyticsTracker> apiProvider,
      a_2<ConfigurationManager> presenterProvider, a_2<ScreenNavigator> repositoryProvider,
      a_2<DeepLinkHandler> analyticsProvider, a_2<PlayServicesChecker> navigatorProvider,
      a_2<CheckpointMapper> configProvider, a_2<OnboardingStateHandler> helperProvider,
      a_2<UserDataPrefs> loggerProvider, a_2<TutorialPrefs> trackerProvider) {
    return new TutorialPresenter_Factory(apiProvider, presenterProvider, repositoryProvider, analyticsProvider, navigatorProvider, configProvider, helperProvider, loggerProvider, trackerProvider);
  }

  @Override
  public TutorialPresenter get() {
    // Every field is set after the no-argument constructor returns, so that constructor cannot use
    // them.
    TutorialPresenter instance = new TutorialPresenter();
    BasePresenterMembersInjector.injectAnalytics(instance, apiProvider.get());
    BasePresenterMembersInjector.injectConfiguration(instance, presenterProvider.get());
    BasePresenterMembersInjector.injectScreenNavigator(instance, repositoryProvider.get());
    BasePresenterMembersInjector.injectDeepLinkManager(instance, analyticsProvider.get());
    // The five tutorial-specific fields follow the four shared ones; each injector method name
    // differs from the field it sets, e.g. injectNavigator sets googlePlayServicesHandler.
    TutorialPresenter_MembersInjector.injectNavigator(instance, navigatorProvider.get());
    TutorialPresenter_MembersInjector.injectConfig(instance, configProvider.get());
    TutorialPresenter_MembersInjector.injectHelper(instance, helperProvider.get());
    TutorialPresenter_MembersInjector.injectLogger(instance, loggerProvider.get());
    TutorialPresenter_MembersInjector.injectTracker(instance, trackerProvider.get());
    return instance;
  }
}
