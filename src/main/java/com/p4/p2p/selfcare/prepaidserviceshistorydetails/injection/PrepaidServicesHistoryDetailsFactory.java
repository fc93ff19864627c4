/*
 * Creates the history-details presenter on each get() call. The constructor or create captures
 * seven providers, and get() creates PrepaidDetailsPresenterImpl, takes one object per provider
 * and writes them in through the static setters of BasePresenterMembersInjector and
 * PrepaidServicesHistoryDetailsMembersInjector. The first four dependencies are the same kinds the
 * history presenter factory passes to the base setters, followed by three specific to this screen.
 * Providers are first consulted inside get(), not when the factory is built.
 */
package com.p4.p2p.selfcare.prepaidserviceshistorydetails.injection;

import com.p4.p2p.a.AnalyticsTracker;
import com.p4.p2p.config.ConfigurationManager;
import com.p4.p2p.navigation.ScreenNavigator;
import com.p4.p2p.presenter.BasePresenterMembersInjector;
import com.p4.p2p.selfcare.prepaidserviceshistory.injection.PrepaidActivityLookup;
import com.p4.p2p.selfcare.prepaidservices.flow.PrepaidServicesState;
import com.p4.p2p.utils.DateFormatter;
import com.p4.p2p.utils.deeplink.DeepLinkHandler;

public final class PrepaidServicesHistoryDetailsFactory
    implements dagger.internal.Factory<PrepaidDetailsPresenterImpl> {

  private final javax.inject.Provider<PrepaidActivityLookup> prepaidActivityLookup;
  private final javax.inject.Provider<PrepaidServicesState> prepaidServicesState;
  private final javax.inject.Provider<ConfigurationManager> configuration;
  private final javax.inject.Provider<DeepLinkHandler> deepLinkHandler;
  private final javax.inject.Provider<AnalyticsTracker> tracker;
  private final javax.inject.Provider<ScreenNavigator> screenNavigator;
  private final javax.inject.Provider<DateFormatter> dateFormatter;

  /**
   * Only stores the providers. The seven parameter types all differ, so a call with the arguments
   * in the wrong order fails to compile.
   */
  public PrepaidServicesHistoryDetailsFactory(
      javax.inject.Provider<AnalyticsTracker> tracker,
      javax.inject.Provider<ConfigurationManager> configuration,
      javax.inject.Provider<ScreenNavigator> screenNavigator,
      javax.inject.Provider<DeepLinkHandler> deepLinkHandler,
      javax.inject.Provider<PrepaidActivityLookup> prepaidActivityLookup,
      javax.inject.Provider<PrepaidServicesState> prepaidServicesState,
      javax.inject.Provider<DateFormatter> dateFormatter
  ) {
    this.tracker = tracker;
    this.configuration = configuration;
    this.screenNavigator = screenNavigator;
    this.deepLinkHandler = deepLinkHandler;
    this.prepaidActivityLookup = prepaidActivityLookup;
    this.prepaidServicesState = prepaidServicesState;
    this.dateFormatter = dateFormatter;
  }

  /**
   * Static counterpart of the constructor, with the same parameter order.
   */
  public static PrepaidServicesHistoryDetailsFactory create(
    javax.inject.Provider<AnalyticsTracker> tracker,
    javax.inject.Provider<ConfigurationManager> configuration,
    javax.inject.Provider<ScreenNavigator> screenNavigator,
    javax.inject.Provider<DeepLinkHandler> deepLinkHandler,
    javax.inject.Provider<PrepaidActivityLookup> prepaidActivityLookup,
    javax.inject.Provider<PrepaidServicesState> prepaidServicesState,
    javax.inject.Provider<DateFormatter> dateFormatter
  ) {
    return new PrepaidServicesHistoryDetailsFactory(
      tracker,
      configuration,
      screenNavigator,
      deepLinkHandler,
      prepaidActivityLookup,
      prepaidServicesState,
      dateFormatter
    );
  }

  @Override
  public PrepaidDetailsPresenterImpl get() {
    // A fresh presenter is made per call, and the factory keeps no reference to it.
    PrepaidDetailsPresenterImpl presenterImpl = new PrepaidDetailsPresenterImpl();
    // Base members come first (analytics, configuration, navigator and deep-link handler), in the
    // same order as the history factory.
    BasePresenterMembersInjector.injectAnalytics(presenterImpl, tracker.get());
    BasePresenterMembersInjector.injectConfiguration(presenterImpl, configuration.get());
    BasePresenterMembersInjector.injectScreenNavigator(presenterImpl, screenNavigator.get());
    BasePresenterMembersInjector.injectDeepLinkManager(presenterImpl, deepLinkHandler.get());
    // injectState stores the lookup as prepaidServicesHistoryState, injectRepository stores the
    // PrepaidServicesState, and injectUserPreferences stores the DateFormatter.
    PrepaidServicesHistoryDetailsMembersInjector.injectState(presenterImpl, prepaidActivityLookup.get());
    PrepaidServicesHistoryDetailsMembersInjector.injectRepository(presenterImpl, prepaidServicesState.get());
    PrepaidServicesHistoryDetailsMembersInjector.injectUserPreferences(presenterImpl, dateFormatter.get());
    return presenterImpl;
  }
}
