/*
 * Supplies NoMicPermissionPresenterImpl instances from five providers held since construction.
 * Each get() creates a new presenter and hands it the four shared presenter values through
 * BasePresenterMembersInjector. It then passes the PermissionChecker through
 * NoMicPermissionMembersInjector. The pattern matches UberCallingFactory, minus the session, ride
 * and VoIP values.
 */
package com.p4.p2p.onboarding.uber.ubercalling.nomicrophonepermission.injection;

import com.p4.p2p.a.AnalyticsTracker;
import com.p4.p2p.config.ConfigurationManager;
import com.p4.p2p.navigation.ScreenNavigator;
import com.p4.p2p.presenter.BasePresenterMembersInjector;
import com.p4.p2p.utils.PermissionChecker;
import com.p4.p2p.utils.deeplink.DeepLinkHandler;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class NoMicPermissionFactory implements Factory<NoMicPermissionPresenterImpl> {
  /**
   * Only the provider references are kept; their values are resolved per presenter in get().
   */
  private final Provider<AnalyticsTracker> analyticsProvider;

  private final Provider<ConfigurationManager> configurationProvider;

  private final Provider<ScreenNavigator> screenNavigatorProvider;

  private final Provider<DeepLinkHandler> deepLinkHandlerProvider;

  private final Provider<PermissionChecker> permissionCheckerProvider;

  public NoMicPermissionFactory(Provider<AnalyticsTracker> analyticsProvider,
      Provider<ConfigurationManager> configurationProvider,
      Provider<ScreenNavigator> screenNavigatorProvider,
      Provider<DeepLinkHandler> deepLinkHandlerProvider,
      Provider<PermissionChecker> permissionCheckerProvider) {
    this.analyticsProvider = analyticsProvider;
    this.configurationProvider = configurationProvider;
    this.screenNavigatorProvider = screenNavigatorProvider;
    this.deepLinkHandlerProvider = deepLinkHandlerProvider;
    this.permissionCheckerProvider = permissionCheckerProvider;
  }

  /**
   * Same as calling the constructor. Because every parameter has its own Provider type, a
   * misordered call fails to compile.
   */
  public static NoMicPermissionFactory create(Provider<AnalyticsTracker> analyticsProvider,
      Provider<ConfigurationManager> configurationProvider,
      Provider<ScreenNavigator> screenNavigatorProvider,
      Provider<DeepLinkHandler> deepLinkHandlerProvider,
      Provider<PermissionChecker> permissionCheckerProvider) {
    return new NoMicPermissionFactory(analyticsProvider, configurationProvider, screenNavigatorProvider, deepLinkHandlerProvider, permissionCheckerProvider);
  }

  /**
   * Creates a new presenter and injects its dependencies.
   */
  @Override
  public NoMicPermissionPresenterImpl get() {
    // Each call returns a distinct presenter. The providers are each queried once, top to bottom,
    // and an exception from any of them aborts creation.
    NoMicPermissionPresenterImpl instance = new NoMicPermissionPresenterImpl();
    BasePresenterMembersInjector.injectAnalytics(instance, analyticsProvider.get());
    BasePresenterMembersInjector.injectConfiguration(instance, configurationProvider.get());
    BasePresenterMembersInjector.injectScreenNavigator(instance, screenNavigatorProvider.get());
    BasePresenterMembersInjector.injectDeepLinkManager(instance, deepLinkHandlerProvider.get());
    // The PermissionChecker ends up in the presenter's permissionChecker field, the one value this
    // factory sets outside BasePresenterMembersInjector.
    NoMicPermissionMembersInjector.injectErrorHandler(instance, permissionCheckerProvider.get());
    return instance;
  }

}
