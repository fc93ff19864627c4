package com.p4.p2p.onboarding.nolocationpermission.contract;

import com.p4.p2p.a.AnalyticsTracker;
import com.p4.p2p.config.ConfigurationManager;
import com.p4.p2p.navigation.ScreenNavigator;
import com.p4.p2p.presenter.BasePresenterMembersInjector;
import com.p4.p2p.utils.OnboardingStateHandler;
import com.p4.p2p.utils.PermissionChecker;
import com.p4.p2p.utils.deeplink.DeepLinkHandler;

/**
 * Builds a new NoLocationPermissionPresenterImpl per get() call: the four base presenter members
 * plus a PermissionChecker and an OnboardingStateHandler.
 */
public final class NoLocationPermissionPresenter_Factory implements e.a.b_2<NoLocationPermissionPresenterImpl> {
  private final f.a.a_2<AnalyticsTracker> sessionProvider;

  private final f.a.a_2<ConfigurationManager> apiProvider;

  private final f.a.a_2<ScreenNavigator> repositoryProvider;

  private final f.a.a_2<DeepLinkHandler> analyticsProvider;

  private final f.a.a_2<PermissionChecker> userProvider;

  /**
   * helperProvider gives the OnboardingStateHandler, which ends up in the presenter's
   * checkpointState field.
   */
  private final f.a.a_2<OnboardingStateHandler> helperProvider;

  public NoLocationPermissionPresenter_Factory(f.a.a_2<AnalyticsTracker> sessionProvider,
      f.a.a_2<ConfigurationManager> apiProvider, f.a.a_2<ScreenNavigator> repositoryProvider,
      f.a.a_2<DeepLinkHandler> analyticsProvider, f.a.a_2<PermissionChecker> userProvider,
      f.a.a_2<OnboardingStateHandler> helperProvider) {
    this.sessionProvider = sessionProvider;
    this.apiProvider = apiProvider;
    this.repositoryProvider = repositoryProvider;
    this.analyticsProvider = analyticsProvider;
    this.userProvider = userProvider;
    this.helperProvider = helperProvider;
  }

  @Override
  public NoLocationPermissionPresenterImpl get() {
    // Base presenter fields are set first and the screen-specific fields after them.
    NoLocationPermissionPresenterImpl instance = new NoLocationPermissionPresenterImpl();
    BasePresenterMembersInjector.injectAnalytics(instance, sessionProvider.get());
    BasePresenterMembersInjector.injectConfiguration(instance, apiProvider.get());
    BasePresenterMembersInjector.injectScreenNavigator(instance, repositoryProvider.get());
    BasePresenterMembersInjector.injectDeepLinkManager(instance, analyticsProvider.get());
    NoLocationPermissionPresenter_MembersInjector.injectUser(instance, userProvider.get());
    NoLocationPermissionPresenter_MembersInjector.injectHelper(instance, helperProvider.get());
    return instance;
  }

  /**
   * Arguments follow the constructor's order.
   */
  public static NoLocationPermissionPresenter_Factory create(
      f.a.a_2<AnalyticsTracker> sessionProvider, f.a.a_2<ConfigurationManager> apiProvider,
      f.a.a_2<ScreenNavigator> repositoryProvider, f.a.a_2<DeepLinkHandler> analyticsProvider,
      f.a.a_2<PermissionChecker> userProvider,
      f.a.a_2<OnboardingStateHandler> helperProvider) {
    return new NoLocationPermissionPresenter_Factory(sessionProvider, apiProvider, repositoryProvider, analyticsProvider, userProvider, helperProvider);
  }
}
