/*
 * Builds a fully wired history presenter on each get() call. The constructor or the static create
 * method captures eight providers. get() creates the presenter, takes one object from each
 * provider, and passes them to the static setters of BasePresenterMembersInjector and
 * PrepaidServicesHistoryMembersInjector, which write them straight into the presenter's fields. No
 * provider is asked for anything until get() runs. The presenter is returned only after all eight
 * setters have run.
 */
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
 * Holds providers rather than resolved objects, so dependency lookup is deferred until a presenter
 * is requested.
 */
public final class PrepaidServicesHistoryFactory implements dagger.internal.Factory<PrepaidServicesHistoryPresenterImpl> {

  private final javax.inject.Provider<PrepaidActivityMapper> activityMapper;
  private final javax.inject.Provider<ErrorHandler> errorHandler;
  private final javax.inject.Provider<ConfigurationManager> configuration;
  private final javax.inject.Provider<DeepLinkHandler> deepLinkHandler;
  private final javax.inject.Provider<PrepaidServicesRepository> prepaidServicesRepository;
  private final javax.inject.Provider<PrepaidActivityLookup> prepaidActivityLookup;
  private final javax.inject.Provider<AnalyticsTracker> tracker;
  private final javax.inject.Provider<ScreenNavigator> screenNavigator;

  /**
   * The parameter order differs from the order the fields are declared in. Each parameter has a
   * distinct Provider type, so passing them in the wrong order fails to compile instead of wiring
   * the wrong object.
   */
  public PrepaidServicesHistoryFactory(
      javax.inject.Provider<AnalyticsTracker> tracker,
      javax.inject.Provider<ConfigurationManager> configuration,
      javax.inject.Provider<ScreenNavigator> screenNavigator,
      javax.inject.Provider<DeepLinkHandler> deepLinkHandler,
      javax.inject.Provider<PrepaidServicesRepository> prepaidServicesRepository,
      javax.inject.Provider<PrepaidActivityLookup> prepaidActivityLookup,
      javax.inject.Provider<PrepaidActivityMapper> activityMapper,
      javax.inject.Provider<ErrorHandler> errorHandler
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
   * Static counterpart of the constructor, taking the same eight providers in the same order.
   */
  public static PrepaidServicesHistoryFactory create(
    javax.inject.Provider<AnalyticsTracker> tracker,
    javax.inject.Provider<ConfigurationManager> configuration,
    javax.inject.Provider<ScreenNavigator> screenNavigator,
    javax.inject.Provider<DeepLinkHandler> deepLinkHandler,
    javax.inject.Provider<PrepaidServicesRepository> prepaidServicesRepository,
    javax.inject.Provider<PrepaidActivityLookup> prepaidActivityLookup,
    javax.inject.Provider<PrepaidActivityMapper> activityMapper,
    javax.inject.Provider<ErrorHandler> errorHandler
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

  @Override
  public PrepaidServicesHistoryPresenterImpl get() {
    // A new presenter is made on every call and nothing is cached, so two get() calls give two
    // presenters, each with its own round of provider lookups.
    PrepaidServicesHistoryPresenterImpl presenterImpl = new PrepaidServicesHistoryPresenterImpl();
    // The four members common to presenters are injected through BasePresenterMembersInjector first, then the
    // members specific to this screen.
    BasePresenterMembersInjector.injectAnalytics(presenterImpl, tracker.get());
    BasePresenterMembersInjector.injectConfiguration(presenterImpl, configuration.get());
    BasePresenterMembersInjector.injectScreenNavigator(presenterImpl, screenNavigator.get());
    BasePresenterMembersInjector.injectDeepLinkManager(presenterImpl, deepLinkHandler.get());
    // injectHistoryStore writes the repository into the presenter's prepaidServicesRepository
    // field.
    PrepaidServicesHistoryMembersInjector.injectHistoryStore(presenterImpl, prepaidServicesRepository.get());
    PrepaidServicesHistoryMembersInjector.injectState(presenterImpl, prepaidActivityLookup.get());
    PrepaidServicesHistoryMembersInjector.injectActivityMapper(presenterImpl, activityMapper.get());
    // The setter named injectSessionManager stores the ErrorHandler in the presenter's
    // responseErrorHandler field.
    PrepaidServicesHistoryMembersInjector.injectSessionManager(presenterImpl, errorHandler.get());
    return presenterImpl;
  }
}
