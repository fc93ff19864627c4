/*
 * Builds a SubscriptionCancelPresenterImpl on demand. get() calls the no-argument constructor,
 * then hands one object from each of four providers to BasePresenterMembersInjector, which sets
 * the presenter's analytics, configuration, screen navigator and deep link fields. The providers
 * are fixed when the factory is built, either directly or through create(), and each get() call
 * asks every provider once.
 */
package com.p4.p2p.selfcare.subscriptioncancel.contract;

import com.p4.p2p.a.AnalyticsTracker;
import com.p4.p2p.config.ConfigurationManager;
import com.p4.p2p.navigation.ScreenNavigator;
import com.p4.p2p.presenter.BasePresenterMembersInjector;
import com.p4.p2p.utils.deeplink.DeepLinkHandler;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class SubscriptionCancelPresenterImpl_Factory implements Factory<SubscriptionCancelPresenterImpl> {
  private final Provider<AnalyticsTracker> analyticsTrackerProvider;

  private final Provider<ConfigurationManager> configurationManagerProvider;

  private final Provider<ScreenNavigator> screenNavigatorProvider;

  private final Provider<DeepLinkHandler> deepLinkManagerProvider;

  public SubscriptionCancelPresenterImpl_Factory(Provider<AnalyticsTracker> analyticsTrackerProvider, Provider<ConfigurationManager> configurationManagerProvider, Provider<ScreenNavigator> screenNavigatorProvider, Provider<DeepLinkHandler> deepLinkManagerProvider) {  
    this.analyticsTrackerProvider = analyticsTrackerProvider;
    this.configurationManagerProvider = configurationManagerProvider;
    this.screenNavigatorProvider = screenNavigatorProvider;
    this.deepLinkManagerProvider = deepLinkManagerProvider;
  }

  @Override
  public SubscriptionCancelPresenterImpl get() {  
    // Fields are set only after the constructor returns, so the presenter's constructor cannot
    // rely on any of these four dependencies; all four are in place before the instance is
    // returned.
    SubscriptionCancelPresenterImpl instance = new SubscriptionCancelPresenterImpl();
    BasePresenterMembersInjector.injectAnalytics(instance, analyticsTrackerProvider.get());
    BasePresenterMembersInjector.injectConfiguration(instance, configurationManagerProvider.get());
    BasePresenterMembersInjector.injectScreenNavigator(instance, screenNavigatorProvider.get());
    BasePresenterMembersInjector.injectDeepLinkManager(instance, deepLinkManagerProvider.get());
    return instance;
  }

  /**
   * Static alternative to the constructor, taking the same four providers in the same order. It
   * does no checking, so a null provider fails with a NullPointerException only when get() calls
   * it.
   */
  public static SubscriptionCancelPresenterImpl_Factory create(Provider<AnalyticsTracker> analyticsTrackerProvider, Provider<ConfigurationManager> configurationManagerProvider, Provider<ScreenNavigator> screenNavigatorProvider, Provider<DeepLinkHandler> deepLinkManagerProvider) {  
    return new SubscriptionCancelPresenterImpl_Factory(analyticsTrackerProvider, configurationManagerProvider, screenNavigatorProvider, deepLinkManagerProvider);
  }
}
