/*
 * Builds a NoDriverPresenterImpl for Dagger from one Provider for each of its four base presenter
 * dependencies. The constructor only stores the providers; get asks each of them for a value when
 * a presenter is needed and sets that value through BasePresenterMembersInjector. Every call to
 * get returns a new presenter, and each provider decides whether the dependency it hands over is
 * shared or new.
 */
package com.p4.p2p.onboarding.uber.uberprocessing.nodriver.presenter;

import com.p4.p2p.a.AnalyticsTracker;
import com.p4.p2p.config.ConfigurationManager;
import com.p4.p2p.navigation.ScreenNavigator;
import com.p4.p2p.presenter.BasePresenterMembersInjector;
import com.p4.p2p.utils.deeplink.DeepLinkHandler;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class UberNoDriverPresenterFactory implements Factory<NoDriverPresenterImpl> {
  private final Provider<AnalyticsTracker> analyticsProvider;

  private final Provider<ConfigurationManager> configurationProvider;

  private final Provider<ScreenNavigator> screenNavigatorProvider;

  private final Provider<DeepLinkHandler> deepLinkHandlerProvider;

  public UberNoDriverPresenterFactory(Provider<AnalyticsTracker> analyticsProvider,
      Provider<ConfigurationManager> configurationProvider,
      Provider<ScreenNavigator> screenNavigatorProvider,
      Provider<DeepLinkHandler> deepLinkHandlerProvider) {  
    this.analyticsProvider = analyticsProvider;
    this.configurationProvider = configurationProvider;
    this.screenNavigatorProvider = screenNavigatorProvider;
    this.deepLinkHandlerProvider = deepLinkHandlerProvider;
  }

  /**
   * Static entry point with the same effect as the constructor, taking the providers in the same
   * order.
   */
  public static UberNoDriverPresenterFactory create(
      Provider<AnalyticsTracker> analyticsProvider,
      Provider<ConfigurationManager> configurationProvider,
      Provider<ScreenNavigator> screenNavigatorProvider,
      Provider<DeepLinkHandler> deepLinkHandlerProvider) {  
    return new UberNoDriverPresenterFactory(analyticsProvider, configurationProvider, screenNavigatorProvider, deepLinkHandlerProvider);
  }

  @Override
  public NoDriverPresenterImpl get() {
    // The presenter starts with empty dependency fields and is complete only after all four
    // injections below have run.
    NoDriverPresenterImpl instance = new NoDriverPresenterImpl();
    // Each provider's get runs here, once per presenter, so a dependency that cannot be built
    // fails only when a presenter is requested.
    BasePresenterMembersInjector.injectAnalytics(instance, analyticsProvider.get());
    BasePresenterMembersInjector.injectConfiguration(instance, configurationProvider.get());
    BasePresenterMembersInjector.injectScreenNavigator(instance, screenNavigatorProvider.get());
    BasePresenterMembersInjector.injectDeepLinkManager(instance, deepLinkHandlerProvider.get());
    return instance;
  }
}
