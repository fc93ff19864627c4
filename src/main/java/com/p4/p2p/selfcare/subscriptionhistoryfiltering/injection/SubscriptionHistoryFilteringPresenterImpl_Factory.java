/*
 * Builds a SubscriptionHistoryFilteringPresenterImpl. get() calls the no-argument constructor,
 * sets the four shared presenter fields through BasePresenterMembersInjector, then sets the date
 * formatter and FilterHolder through SubscriptionHistoryFilteringPresenterImpl_MembersInjector.
 * The six providers are stored as given to the constructor or to create(), and each is asked once
 * per get() call. Every call therefore returns a fresh presenter, while whether presenters share
 * one FilterHolder depends on the provider supplied.
 */
package com.p4.p2p.selfcare.subscriptionhistoryfiltering.injection;

import com.p4.p2p.a.AnalyticsTracker;
import com.p4.p2p.config.ConfigurationManager;
import com.p4.p2p.navigation.ScreenNavigator;
import com.p4.p2p.presenter.BasePresenterMembersInjector;
import com.p4.p2p.selfcare.factory.FilterHolder;
import com.p4.p2p.utils.DateFormatter;
import com.p4.p2p.utils.deeplink.DeepLinkHandler;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class SubscriptionHistoryFilteringPresenterImpl_Factory implements Factory<SubscriptionHistoryFilteringPresenterImpl> {
  private final Provider<AnalyticsTracker> analyticsTrackerProvider;

  private final Provider<ConfigurationManager> configurationManagerProvider;

  private final Provider<ScreenNavigator> screenNavigatorProvider;

  private final Provider<DeepLinkHandler> deepLinkManagerProvider;

  private final Provider<DateFormatter> dateFormatterProvider;

  /**
   * The object from this provider ends up in the presenter's filters field via injectFilters.
   */
  private final Provider<FilterHolder> filterHolderProvider;

  public SubscriptionHistoryFilteringPresenterImpl_Factory(Provider<AnalyticsTracker> analyticsTrackerProvider, Provider<ConfigurationManager> configurationManagerProvider, Provider<ScreenNavigator> screenNavigatorProvider, Provider<DeepLinkHandler> deepLinkManagerProvider, Provider<DateFormatter> dateFormatterProvider, Provider<FilterHolder> filterHolderProvider) {  
    this.analyticsTrackerProvider = analyticsTrackerProvider;
    this.configurationManagerProvider = configurationManagerProvider;
    this.screenNavigatorProvider = screenNavigatorProvider;
    this.deepLinkManagerProvider = deepLinkManagerProvider;
    this.dateFormatterProvider = dateFormatterProvider;
    this.filterHolderProvider = filterHolderProvider;
  }

  @Override
  public SubscriptionHistoryFilteringPresenterImpl get() {  
    // None of the six dependencies exists yet inside this constructor; they are written one by one
    // afterwards and are all present by the return.
    SubscriptionHistoryFilteringPresenterImpl instance = new SubscriptionHistoryFilteringPresenterImpl();
    BasePresenterMembersInjector.injectAnalytics(instance, analyticsTrackerProvider.get());
    BasePresenterMembersInjector.injectConfiguration(instance, configurationManagerProvider.get());
    BasePresenterMembersInjector.injectScreenNavigator(instance, screenNavigatorProvider.get());
    BasePresenterMembersInjector.injectDeepLinkManager(instance, deepLinkManagerProvider.get());
    // DateFormatter and FilterHolder are set after the base fields. If a provider throws here, the
    // partly filled instance is never returned.
    SubscriptionHistoryFilteringPresenterImpl_MembersInjector.injectDateFormatter(instance, dateFormatterProvider.get());
    SubscriptionHistoryFilteringPresenterImpl_MembersInjector.injectFilters(instance, filterHolderProvider.get());
    return instance;
  }

  /**
   * Parameter order matches the constructor, and each type appears once, so a call with the
   * arguments out of order does not compile.
   */
  public static SubscriptionHistoryFilteringPresenterImpl_Factory create(Provider<AnalyticsTracker> analyticsTrackerProvider, Provider<ConfigurationManager> configurationManagerProvider, Provider<ScreenNavigator> screenNavigatorProvider, Provider<DeepLinkHandler> deepLinkManagerProvider, Provider<DateFormatter> dateFormatterProvider, Provider<FilterHolder> filterHolderProvider) {  
    return new SubscriptionHistoryFilteringPresenterImpl_Factory(analyticsTrackerProvider, configurationManagerProvider, screenNavigatorProvider, deepLinkManagerProvider, dateFormatterProvider, filterHolderProvider);
  }
}
