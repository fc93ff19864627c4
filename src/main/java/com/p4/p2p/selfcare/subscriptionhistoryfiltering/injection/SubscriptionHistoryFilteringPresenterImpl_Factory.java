package com.p4.p2p.selfcare.subscriptionhistoryfiltering.injection;

import com.p4.p2p.a.AnalyticsTracker;
import com.p4.p2p.config.ConfigurationManager;
import com.p4.p2p.navigation.ScreenNavigator;
import com.p4.p2p.presenter.BasePresenterMembersInjector;
import com.p4.p2p.selfcare.factory.FilterHolder;
import com.p4.p2p.utils.DateFormatter;
import com.p4.p2p.utils.deeplink.DeepLinkHandler;

import e.a.b_2;
import f.a.a_2;

/**
 * Builds SubscriptionHistoryFilteringPresenterImpl from the four base-presenter dependencies plus
 * a DateFormatter and a FilterHolder.
 */
public final class SubscriptionHistoryFilteringPresenterImpl_Factory implements b_2<SubscriptionHistoryFilteringPresenterImpl> {
  private final a_2<AnalyticsTracker> analyticsTrackerProvider;

  private final a_2<ConfigurationManager> configurationManagerProvider;

  private final a_2<ScreenNavigator> screenNavigatorProvider;

  private final a_2<DeepLinkHandler> deepLinkManagerProvider;

  private final a_2<DateFormatter> dateFormatterProvider;

  private final a_2<FilterHolder> filterHolderProvider;

  public SubscriptionHistoryFilteringPresenterImpl_Factory(a_2<AnalyticsTracker> analyticsTrackerProvider, a_2<ConfigurationManager> configurationManagerProvider, a_2<ScreenNavigator> screenNavigatorProvider, a_2<DeepLinkHandler> deepLinkManagerProvider, a_2<DateFormatter> dateFormatterProvider, a_2<FilterHolder> filterHolderProvider) {  
    this.analyticsTrackerProvider = analyticsTrackerProvider;
    this.configurationManagerProvider = configurationManagerProvider;
    this.screenNavigatorProvider = screenNavigatorProvider;
    this.deepLinkManagerProvider = deepLinkManagerProvider;
    this.dateFormatterProvider = dateFormatterProvider;
    this.filterHolderProvider = filterHolderProvider;
  }

  @Override
  public SubscriptionHistoryFilteringPresenterImpl get() {  
    // Each get() call makes a new presenter. Whether two presenters share one FilterHolder depends
    // on what the filter provider returns, not on this factory.
    SubscriptionHistoryFilteringPresenterImpl instance = new SubscriptionHistoryFilteringPresenterImpl();
    BasePresenterMembersInjector.injectAnalytics(instance, analyticsTrackerProvider.get());
    BasePresenterMembersInjector.injectConfiguration(instance, configurationManagerProvider.get());
    BasePresenterMembersInjector.injectScreenNavigator(instance, screenNavigatorProvider.get());
    BasePresenterMembersInjector.injectDeepLinkManager(instance, deepLinkManagerProvider.get());
    SubscriptionHistoryFilteringPresenterImpl_MembersInjector.injectDateFormatter(instance, dateFormatterProvider.get());
    // The FilterHolder is stored in a field named filters, set through injectFilters.
    SubscriptionHistoryFilteringPresenterImpl_MembersInjector.injectFilters(instance, filterHolderProvider.get());
    return instance;
  }

  /**
   * Static entry point. It takes the same six providers, in the same order as the constructor.
   */
  public static SubscriptionHistoryFilteringPresenterImpl_Factory create(a_2<AnalyticsTracker> analyticsTrackerProvider, a_2<ConfigurationManager> configurationManagerProvider, a_2<ScreenNavigator> screenNavigatorProvider, a_2<DeepLinkHandler> deepLinkManagerProvider, a_2<DateFormatter> dateFormatterProvider, a_2<FilterHolder> filterHolderProvider) {  
    return new SubscriptionHistoryFilteringPresenterImpl_Factory(analyticsTrackerProvider, configurationManagerProvider, screenNavigatorProvider, deepLinkManagerProvider, dateFormatterProvider, filterHolderProvider);
  }
}
