/*
 * Builds a new NoCameraPermissionPresenterImpl on each get() call and fills its fields from five
 * providers. The presenter is created with its no-argument constructor. The four base presenter
 * fields are then written through BasePresenterMembersInjector, and the permission checker last
 * through NoCameraPermissionMembersInjector. Each provider is asked once per get(), so whether
 * instances are shared depends on the providers passed in.
 */
package com.p4.p2p.onboarding.nocamerapermission.contract;

import com.p4.p2p.a.AnalyticsTracker;
import com.p4.p2p.config.ConfigurationManager;
import com.p4.p2p.navigation.ScreenNavigator;
import com.p4.p2p.presenter.BasePresenterMembersInjector;
import com.p4.p2p.utils.PermissionChecker;
import com.p4.p2p.utils.deeplink.DeepLinkHandler;

public final class NoCameraPermissionPresenter_Factory implements dagger.internal.Factory<NoCameraPermissionPresenterImpl> {
  /**
   * Provider names do not follow their types: sessionProvider gives the AnalyticsTracker,
   * apiProvider the ConfigurationManager, repositoryProvider the ScreenNavigator,
   * analyticsProvider the DeepLinkHandler and userProvider the PermissionChecker.
   */
  private final javax.inject.Provider<AnalyticsTracker> sessionProvider;

  private final javax.inject.Provider<ConfigurationManager> apiProvider;

  private final javax.inject.Provider<ScreenNavigator> repositoryProvider;

  private final javax.inject.Provider<DeepLinkHandler> analyticsProvider;

  private final javax.inject.Provider<PermissionChecker> userProvider;

  public NoCameraPermissionPresenter_Factory(javax.inject.Provider<AnalyticsTracker> sessionProvider,
      javax.inject.Provider<ConfigurationManager> apiProvider, javax.inject.Provider<ScreenNavigator> repositoryProvider,
      javax.inject.Provider<DeepLinkHandler> analyticsProvider, javax.inject.Provider<PermissionChecker> userProvider) {
    this.sessionProvider = sessionProvider;
    this.apiProvider = apiProvider;
    this.repositoryProvider = repositoryProvider;
    this.analyticsProvider = analyticsProvider;
    this.userProvider = userProvider;
  }

  @Override
  public NoCameraPermissionPresenterImpl get() {
    NoCameraPermissionPresenterImpl instance = new NoCameraPermissionPresenterImpl();
    // Every field is set before the instance is returned, so callers never receive it half filled.
    // The constructor has already run by now and cannot see any of these values.
    BasePresenterMembersInjector.injectAnalytics(instance, sessionProvider.get());
    BasePresenterMembersInjector.injectConfiguration(instance, apiProvider.get());
    BasePresenterMembersInjector.injectScreenNavigator(instance, repositoryProvider.get());
    BasePresenterMembersInjector.injectDeepLinkManager(instance, analyticsProvider.get());
    NoCameraPermissionMembersInjector.injectUser(instance, userProvider.get());
    return instance;
  }

  /**
   * Static counterpart of the constructor. It only stores the five providers and calls none of
   * them, so nothing is built until get().
   */
  public static NoCameraPermissionPresenter_Factory create(
      javax.inject.Provider<AnalyticsTracker> sessionProvider, javax.inject.Provider<ConfigurationManager> apiProvider,
      javax.inject.Provider<ScreenNavigator> repositoryProvider, javax.inject.Provider<DeepLinkHandler> analyticsProvider,
      javax.inject.Provider<PermissionChecker> userProvider) {
    return new NoCameraPermissionPresenter_Factory(sessionProvider, apiProvider, repositoryProvider, analyticsProvider, userProvider);
  }
}
