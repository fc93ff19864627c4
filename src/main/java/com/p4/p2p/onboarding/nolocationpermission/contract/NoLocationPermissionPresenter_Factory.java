/*
 * Builds a new NoLocationPermissionPresenterImpl on each get() call from six providers. The four
 * base presenter fields are written first through BasePresenterMembersInjector. The permission
 * checker and the onboarding state handler follow through
 * NoLocationPermissionPresenter_MembersInjector. create and the constructor only store the
 * providers, so every dependency is fetched lazily, once per get().
 */
package com.p4.p2p.onboarding.nolocationpermission.contract;

import com.p4.p2p.a.AnalyticsTracker;
import com.p4.p2p.config.ConfigurationManager;
import com.p4.p2p.navigation.ScreenNavigator;
import com.p4.p2p.presenter.BasePresenterMembersInjector;
import com.p4.p2p.utils.OnboardingStateHandler;
import com.p4.p2p.utils.PermissionChecker;
import com.p4.p2p.utils.deeplink.DeepLinkHandler;

public final class NoLocationPermissionPresenter_Factory implements dagger.internal.Factory<NoLocationPermissionPresenterImpl> {
  /**
   * Names do not follow types: sessionProvider gives the AnalyticsTracker, apiProvider the
   * ConfigurationManager, repositoryProvider the ScreenNavigator, analyticsProvider the
   * DeepLinkHandler and userProvider the PermissionChecker.
   */
  private final javax.inject.Provider<AnalyticsTracker> sessionProvider;

  private final javax.inject.Provider<ConfigurationManager> apiProvider;

  private final javax.inject.Provider<ScreenNavigator> repositoryProvider;

  private final javax.inject.Provider<DeepLinkHandler> analyticsProvider;

  private final javax.inject.Provider<PermissionChecker> userProvider;

  /**
   * The OnboardingStateHandler from here ends up in the presenter's checkpointState field.
   */
  private final javax.inject.Provider<OnboardingStateHandler> helperProvider;

  public NoLocationPermissionPresenter_Factory(javax.inject.Provider<AnalyticsTracker> sessionProvider,
      javax.inject.Provider<ConfigurationManager> apiProvider, javax.inject.Provider<ScreenNavigator> repositoryProvider,
      javax.inject.Provider<DeepLinkHandler> analyticsProvider, javax.inject.Provider<PermissionChecker> userProvider,
      javax.inject.Provider<OnboardingStateHandler> helperProvider) {
    this.sessionProvider = sessionProvider;
    this.apiProvider = apiProvider;
    this.repositoryProvider = repositoryProvider;
    this.analyticsProvider = analyticsProvider;
    this.userProvider = userProvider;
    this.helperProvider = helperProvider;
  }

  @Override
  public NoLocationPermissionPresenterImpl get() {
    NoLocationPermissionPresenterImpl instance = new NoLocationPermissionPresenterImpl();
    BasePresenterMembersInjector.injectAnalytics(instance, sessionProvider.get());
    BasePresenterMembersInjector.injectConfiguration(instance, apiProvider.get());
    BasePresenterMembersInjector.injectScreenNavigator(instance, repositoryProvider.get());
    BasePresenterMembersInjector.injectDeepLinkManager(instance, analyticsProvider.get());
    // The two screen-specific fields are set after the base ones, and all six are in place before
    // the instance is returned.
    NoLocationPermissionPresenter_MembersInjector.injectUser(instance, userProvider.get());
    NoLocationPermissionPresenter_MembersInjector.injectHelper(instance, helperProvider.get());
    return instance;
  }

  /**
   * Same as the constructor: the six providers are stored in order and none is called.
   */
  public static NoLocationPermissionPresenter_Factory create(
      javax.inject.Provider<AnalyticsTracker> sessionProvider, javax.inject.Provider<ConfigurationManager> apiProvider,
      javax.inject.Provider<ScreenNavigator> repositoryProvider, javax.inject.Provider<DeepLinkHandler> analyticsProvider,
      javax.inject.Provider<PermissionChecker> userProvider,
      javax.inject.Provider<OnboardingStateHandler> helperProvider) {
    return new NoLocationPermissionPresenter_Factory(sessionProvider, apiProvider, repositoryProvider, analyticsProvider, userProvider, helperProvider);
  }
}
