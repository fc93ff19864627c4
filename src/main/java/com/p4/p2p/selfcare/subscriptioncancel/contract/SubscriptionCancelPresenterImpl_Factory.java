package com.p4.p2p.selfcare.subscriptioncancel.contract;

import com.p4.p2p.a.AnalyticsTracker;
import com.p4.p2p.config.ConfigurationManager;
import com.p4.p2p.navigation.ScreenNavigator;
import com.p4.p2p.presenter.BasePresenterMembersInjector;
import com.p4.p2p.utils.deeplink.DeepLinkHandler;

import e.a.b_2;
import f.a.a_2;

/**
 * Builds SubscriptionCancelPresenterImpl from the four base-presenter dependencies only. This
 * screen adds no fields of its own.
 */
public final class SubscriptionCancelPresenterImpl_Factory implements b_2<SubscriptionCancelPresenterImpl> {
  private final a_2<AnalyticsTracker> analyticsTrackerProvider;

  private final a_2<ConfigurationManager> configurationManagerProvider;

  private final a_2<ScreenNavigator> screenNavigatorProvider;

  private final a_2<DeepLinkHandler> deepLinkManagerProvider;

  public SubscriptionCancelPresenterImpl_Factory(a_2<AnalyticsTracker> analyticsTrackerProvider, a_2<ConfigurationManager> configurationManagerProvider, a_2<ScreenNavigator> screenNavigatorProvider, a_2<DeepLinkHandler> deepLinkManagerProvider) {  
    this.analyticsTrackerProvider = analyticsTrackerProvider;
    this.configurationManagerProvider = configurationManagerProvider;
    this.screenNavigatorProvider = screenNavigatorProvider;
    this.deepLinkManagerProvider = deepLinkManagerProvider;
  }

  @Override
  public SubscriptionCancelPresenterImpl get() {  
    // Each get() call makes a new presenter. Dependencies are written into fields after the
    // no-argument constructor returns, so the constructor must not read them; they are still null
    // there.
    SubscriptionCancelPresenterImpl instance = new SubscriptionCancelPresenterImpl();
    BasePresenterMembersInjector.injectAnalytics(instance, analyticsTrackerProvider.get());
    BasePresenterMembersInjector.injectConfiguration(instance, configurationManagerProvider.get());
    BasePresenterMembersInjector.injectScreenNavigator(instance, screenNavigatorProvider.get());
    BasePresenterMembersInjector.injectDeepLinkManager(instance, deepLinkManagerProvider.get());
    return instance;
  }

  /**
   * Static entry point. It takes the same four providers, in the same order as the constructor.
   */
  public static SubscriptionCancelPresenterImpl_Factory create(a_2<AnalyticsTracker> analyticsTrackerProvider, a_2<ConfigurationManager> configurationManagerProvider, a_2<ScreenNavigator> screenNavigatorProvider, a_2<DeepLinkHandler> deepLinkManagerProvider) {  
    return new SubscriptionCancelPresenterImpl_Factory(analyticsTrackerProvider, configurationManagerProvider, screenNavigatorProvider, deepLinkManagerProvider);
  }
}
