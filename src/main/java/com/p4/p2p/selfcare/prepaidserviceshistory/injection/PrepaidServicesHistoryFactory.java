package com.p4.p2p.selfcare.prepaidserviceshistory.injection;

import com.p4.p2p.a.AnalyticsTracker;
import com.p4.p2p.config.ConfigurationManager;
import com.p4.p2p.navigation.ScreenNavigator;
import com.p4.p2p.presenter.BasePresenterMembersInjector;
import com.p4.p2p.selfcare.prepaidserviceshistory.mapping.PrepaidActivityMapper;
import com.p4.p2p.selfcare.prepaidservices.flow.PrepaidServicesRepository;
import com.p4.p2p.utils.ErrorHandler;
import com.p4.p2p.utils.deeplink.DeepLinkHandler;

/**
 * Builds a PrepaidServicesHistoryPresenterImpl through field injection from eight providers. The
 * factory keeps no presenter of its own.
 */
public final class PrepaidServicesHistoryFactory implements e.a.b_2<PrepaidServicesHistoryPresenterImpl> {

  private final f.a.a_2<PrepaidActivityMapper> activityMapper;
  private final f.a.a_2<ErrorHandler> errorHandler;
  private final f.a.a_2<ConfigurationManager> configuration;
  private final f.a.a_2<DeepLinkHandler> deepLinkHandler;
  private final f.a.a_2<PrepaidServicesRepository> prepaidServicesRepository;
  private final f.a.a_2<PrepaidActivityLookup> prepaidActivityLookup;
  private final f.a.a_2<AnalyticsTracker> tracker;
  private final f.a.a_2<ScreenNavigator> screenNavigator;

  /**
   * Only stores the providers. None of them is queried until get() runs.
   */
  public PrepaidServicesHistoryFactory(
      f.a.a_2<AnalyticsTracker> tracker,
      f.a.a_2<ConfigurationManager> configuration,
      f.a.a_2<ScreenNavigator> screenNavigator,
      f.a.a_2<DeepLinkHandler> deepLinkHandler,
      f.a.a_2<PrepaidServicesRepository> prepaidServicesRepository,
      f.a.a_2<PrepaidActivityLookup> prepaidActivityLookup,
      f.a.a_2<PrepaidActivityMapper> activityMapper,
      f.a.a_2<ErrorHandler> errorHandler
  ) {
    this.tracker = tracker;
    this.configuration = configuration;
    this.screenNavigator = screenNavigator;
    this.deepLinkHandler = deepLinkHandler;
    this.prepaidServicesRepository = prepaidServicesRepository;
    this.prepaidActivityLookup = prepaidActivityLookup;
    this.activityMapper = activityMapper;
    this.errorHandler = errorHandler;
  }

  /**
   * Static entry point that takes the same parameter order as the constructor.
   */
  public static PrepaidServicesHistoryFactory create(
    f.a.a_2<AnalyticsTracker> tracker,
    f.a.a_2<ConfigurationManager> configuration,
    f.a.a_2<ScreenNavigator> screenNavigator,
    f.a.a_2<DeepLinkHandler> deepLinkHandler,
    f.a.a_2<PrepaidServicesRepository> prepaidServicesRepository,
    f.a.a_2<PrepaidActivityLookup> prepaidActivityLookup,
    f.a.a_2<PrepaidActivityMapper> activityMapper,
    f.a.a_2<ErrorHandler> errorHandler
  ) {
    return new PrepaidServicesHistoryFactory(
      tracker,
      configuration,
      screenNavigator,
      deepLinkHandler,
      prepaidServicesRepository,
      prepaidActivityLookup,
      activityMapper,
      errorHandler
    );
  }

  /**
   * Each call creates a new presenter and asks every provider exactly once. Whether presenters
   * share dependencies is decided by the providers, not by this factory.
   */
  @Override
  public PrepaidServicesHistoryPresenterImpl get() {
    PrepaidServicesHistoryPresenterImpl presenterImpl = new PrepaidServicesHistoryPresenterImpl();
    // The four members common to presenters are injected through BasePresenterMembersInjector first, then the
    // members specific to this screen.
    BasePresenterMembersInjector.injectAnalytics(presenterImpl, tracker.get());
    BasePresenterMembersInjector.injectConfiguration(presenterImpl, configuration.get());
    BasePresenterMembersInjector.injectScreenNavigator(presenterImpl, screenNavigator.get());
    BasePresenterMembersInjector.injectDeepLinkManager(presenterImpl, deepLinkHandler.get());
    PrepaidServicesHistoryMembersInjector.injectHistoryStore(presenterImpl, prepaidServicesRepository.get());
    // The PrepaidActivityLookup is stored in the presenter's historyState field.
    PrepaidServicesHistoryMembersInjector.injectState(presenterImpl, prepaidActivityLookup.get());
    PrepaidServicesHistoryMembersInjector.injectActivityMapper(presenterImpl, activityMapper.get());
    // Whatever the method name suggests, this sets responseErrorHandler to the ErrorHandler.
    PrepaidServicesHistoryMembersInjector.injectSessionManager(presenterImpl, errorHandler.get());
    return presenterImpl;
  }
}
