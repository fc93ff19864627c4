/*
 * Creates WrongLocationPresenter instances that hold only the four dependencies common to
 * presenters: analytics, configuration, screen navigation and deep link handling. Each get call
 * builds the presenter with its no-argument constructor and reads each provider once. It then sets
 * the four fields through BasePresenterMembersInjector, in the same order
 * UberOrderPresenterFactory uses for its base fields.
 */
package com.p4.p2p.onboarding.uber.uberorder.wronglocation.factory;

import com.p4.p2p.a.AnalyticsTracker;
import com.p4.p2p.config.ConfigurationManager;
import com.p4.p2p.navigation.ScreenNavigator;
import com.p4.p2p.presenter.BasePresenterMembersInjector;
import com.p4.p2p.utils.deeplink.DeepLinkHandler;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class WrongLocationPresenterFactory implements Factory<WrongLocationPresenter> {
  private final Provider<AnalyticsTracker> analyticsTrackerProvider;

  private final Provider<ConfigurationManager> configurationManagerProvider;

  private final Provider<ScreenNavigator> screenNavigatorProvider;

  private final Provider<DeepLinkHandler> deepLinkHandlerProvider;

  /**
   * create forwards its four arguments by position. Because all four Provider types differ,
   * passing them in the wrong order fails to compile.
   */
  public WrongLocationPresenterFactory(Provider<AnalyticsTracker> analyticsTrackerProvider,
      Provider<ConfigurationManager> configurationManagerProvider, Provider<ScreenNavigator> screenNavigatorProvider,
      Provider<DeepLinkHandler> deepLinkHandlerProvider) {
    this.analyticsTrackerProvider = analyticsTrackerProvider;
    this.configurationManagerProvider = configurationManagerProvider;
    this.screenNavigatorProvider = screenNavigatorProvider;
    this.deepLinkHandlerProvider = deepLinkHandlerProvider;
  }

  @Override
  public WrongLocationPresenter get() {
    // Every get call returns a new presenter; the providers decide whether the injected objects
    // are shared between presenters.
    WrongLocationPresenter instance = new WrongLocationPresenter();
    BasePresenterMembersInjector.injectAnalytics(instance, analyticsTrackerProvider.get());
    BasePresenterMembersInjector.injectConfiguration(instance, configurationManagerProvider.get());
    BasePresenterMembersInjector.injectScreenNavigator(instance, screenNavigatorProvider.get());
    BasePresenterMembersInjector.injectDeepLinkManager(instance, deepLinkHandlerProvider.get());
    return instance;
  }

  /**
   * Only builds the factory; no provider is read until get is called.
   */
  public static WrongLocationPresenterFactory create(Provider<AnalyticsTracker> analyticsTrackerProvider,
      Provider<ConfigurationManager> configurationManagerProvider, Provider<ScreenNavigator> screenNavigatorProvider,
      Provider<DeepLinkHandler> deepLinkHandlerProvider) {
    return new WrongLocationPresenterFactory(analyticsTrackerProvider, configurationManagerProvider, screenNavigatorProvider, deepLinkHandlerProvider);
  }
}
