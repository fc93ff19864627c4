package com.p4.p2p.onboarding.resetpasswordprovideemail.inject;

import com.p4.p2p.a.AnalyticsTracker;
import com.p4.p2p.config.ConfigurationManager;
import com.p4.p2p.navigation.ScreenNavigator;
import com.p4.p2p.presenter.BasePresenterMembersInjector;
import com.p4.p2p.utils.ErrorHandler;
import com.p4.p2p.utils.deeplink.DeepLinkHandler;

import e.a.b_2;
import f.a.a_2;

/**
 * Each get() returns a new ResetPasswordPresenter and reads every one of the six suppliers once.
 */
public final class ResetPasswordPresenter_Factory implements b_2<ResetPasswordPresenter> {
  /**
   * Names do not follow the types: presenterProvider holds the ResetPasswordRepository supplier
   * and resourceProvider the ErrorHandler one.
   */
  private final a_2<AnalyticsTracker> apiProvider;

  private final a_2<ConfigurationManager> sessionProvider;

  private final a_2<ScreenNavigator> repositoryProvider;

  private final a_2<DeepLinkHandler> analyticsProvider;

  private final a_2<ResetPasswordRepository> presenterProvider;

  private final a_2<ErrorHandler> resourceProvider;

  public ResetPasswordPresenter_Factory(a_2<AnalyticsTracker> apiProvider,
      a_2<ConfigurationManager> sessionProvider,
      a_2<ScreenNavigator> repositoryProvider,
      a_2<DeepLinkHandler> analyticsProvider,
      a_2<ResetPasswordRepository> presenterProvider,
      a_2<ErrorHandler> resourceProvider) {
    this.apiProvider = apiProvider;
    this.sessionProvider = sessionProvider;
    this.repositoryProvider = repositoryProvider;
    this.analyticsProvider = analyticsProvider;
    this.presenterProvider = presenterProvider;
    this.resourceProvider = resourceProvider;
  }

  /**
   * Parameters are in constructor order; every type argument differs, so a swapped pair does not
   * compile.
   */
  public static ResetPasswordPresenter_Factory create(
      a_2<AnalyticsTracker> apiProvider,
      a_2<ConfigurationManager> sessionProvider,
      a_2<ScreenNavigator> repositoryProvider,
      a_2<DeepLinkHandler> analyticsProvider,
      a_2<ResetPasswordRepository> presenterProvider,
      a_2<ErrorHandler> resourceProvider) {
    return new ResetPasswordPresenter_Factory(
        apiProvider, sessionProvider, repositoryProvider, analyticsProvider, presenterProvider, resourceProvider);
  }

  @Override
  public ResetPasswordPresenter get() {
    // Fields are set only after the no-argument constructor, so that constructor cannot rely on
    // them.
    ResetPasswordPresenter instance = new ResetPasswordPresenter();
    BasePresenterMembersInjector.injectAnalytics(instance, apiProvider.get());
    BasePresenterMembersInjector.injectConfiguration(instance, sessionProvider.get());
    BasePresenterMembersInjector.injectScreenNavigator(instance, repositoryProvider.get());
    BasePresenterMembersInjector.injectDeepLinkManager(instance, analyticsProvider.get());
    // Fields specific to this presenter come after the four shared ones.
    ResetPasswordPresenter_MembersInjector.injectPresenterHelper(instance, presenterProvider.get());
    ResetPasswordPresenter_MembersInjector.injectResourceHelper(instance, resourceProvider.get());
    return instance;
  }
}
