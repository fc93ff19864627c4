package com.p4.p2p.onboarding.nocamerapermission.contract;

import com.p4.p2p.a.AnalyticsTracker;
import com.p4.p2p.config.ConfigurationManager;
import com.p4.p2p.navigation.ScreenNavigator;
import com.p4.p2p.presenter.BasePresenterMembersInjector;
import com.p4.p2p.utils.PermissionChecker;
import com.p4.p2p.utils.deeplink.DeepLinkHandler;

/**
 * Builds a new NoCameraPermissionPresenterImpl on every get() call and fills its fields from five
 * providers.
 */
public final class NoCameraPermissionPresenter_Factory implements e.a.b_2<NoCameraPermissionPresenterImpl> {
  /**
   * Provider names do not follow their types: sessionProvider gives the AnalyticsTracker,
   * apiProvider the ConfigurationManager, repositoryProvider the ScreenNavigator,
   * analyticsProvider the DeepLinkHandler, userProvider the PermissionChecker.
   */
  private final f.a.a_2<AnalyticsTracker> sessionProvider;

  private final f.a.a_2<ConfigurationManager> apiProvider;

  private final f.a.a_2<ScreenNavigator> repositoryProvider;

  private final f.a.a_2<DeepLinkHandler> analyticsProvider;

  private final f.a.a_2<PermissionChecker> userProvider;

  public NoCameraPermissionPresenter_Factory(f.a.a_2<AnalyticsTracker> sessionProvider,
      f.a.a_2<ConfigurationManager> apiProvider, f.a.a_2<ScreenNavigator> repositoryProvider,
      f.a.a_2<DeepLinkHandler> analyticsProvider, f.a.a_2<PermissionChecker> userProvider) {
    this.sessionProvider = sessionProvider;
    this.apiProvider = apiProvider;
    this.repositoryProvider = repositoryProvider;
    this.analyticsProvider = analyticsProvider;
    this.userProvider = userProvider;
  }

  @Override
  public NoCameraPermissionPresenterImpl get() {
    // Base presenter members are injected first, then the screen's own PermissionChecker.
    NoCameraPermissionPresenterImpl instance = new NoCameraPermissionPresenterImpl();
    BasePresenterMembersInjector.injectAnalytics(instance, sessionProvider.get());
    BasePresenterMembersInjector.injectConfiguration(instance, apiProvider.get());
    BasePresenterMembersInjector.injectScreenNavigator(instance, repositoryProvider.get());
    BasePresenterMembersInjector.injectDeepLinkManager(instance, analyticsProvider.get());
    NoCameraPermissionMembersInjector.injectUser(instance, userProvider.get());
    return instance;
  }

  /**
   * Takes the providers in the same order as the constructor.
   */
  public static NoCameraPermissionPresenter_Factory create(
      f.a.a_2<AnalyticsTracker> sessionProvider, f.a.a_2<ConfigurationManager> apiProvider,
      f.a.a_2<ScreenNavigator> repositoryProvider, f.a.a_2<DeepLinkHandler> analyticsProvider,
      f.a.a_2<PermissionChecker> userProvider) {
    return new NoCameraPermissionPresenter_Factory(sessionProvider, apiProvider, repositoryProvider, analyticsProvider, userProvider);
  }
}
