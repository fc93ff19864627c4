/*
 * Builds a top-up presenter by creating an empty TopUpPresenterImpl and filling its fields from
 * eight providers. get first sets the four base presenter fields through
 * BasePresenterMembersInjector. It then sets the four top-up fields through
 * PrepaidServicesTopUpMembersInjector. The constructor and create only store the providers, so no
 * dependency is requested until get runs.
 */
package com.p4.p2p.selfcare.prepaidservicestopup.injection;

import com.p4.p2p.a.AnalyticsTracker;
import com.p4.p2p.config.ConfigurationManager;
import com.p4.p2p.navigation.ScreenNavigator;
import com.p4.p2p.presenter.BasePresenterMembersInjector;
import com.p4.p2p.selfcare.prepaidservices.flow.PrepaidServicesRepository;
import com.p4.p2p.selfcare.prepaidservices.flow.PrepaidServicesState;
import com.p4.p2p.utils.ErrorHandler;
import com.p4.p2p.utils.deeplink.DeepLinkHandler;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class PrepaidServicesTopUpFactory implements Factory<TopUpPresenterImpl> {
  private final Provider<AnalyticsTracker> appProvider;

  private final Provider<ConfigurationManager> sessionProvider;

  private final Provider<ScreenNavigator> networkProvider;

  private final Provider<DeepLinkHandler> utilsProvider;

  private final Provider<PrepaidServicesState> prepaidServicesProvider;

  private final Provider<TopUpRepository> topUpHelperProvider;

  private final Provider<PrepaidServicesRepository> prepaidServicesCacheProvider;

  private final Provider<ErrorHandler> eventTrackerProvider;

  /**
   * Stores the providers without calling them. The argument order must match create, which
   * forwards to this constructor positionally.
   */
  public PrepaidServicesTopUpFactory(Provider<AnalyticsTracker> appProvider,
      Provider<ConfigurationManager> sessionProvider, Provider<ScreenNavigator> networkProvider,
      Provider<DeepLinkHandler> utilsProvider, Provider<PrepaidServicesState> prepaidServicesProvider,
      Provider<TopUpRepository> topUpHelperProvider,
      Provider<PrepaidServicesRepository> prepaidServicesCacheProvider,
      Provider<ErrorHandler> eventTrackerProvider) {
    this.appProvider = appProvider;
    this.sessionProvider = sessionProvider;
    this.networkProvider = networkProvider;
    this.utilsProvider = utilsProvider;
    this.prepaidServicesProvider = prepaidServicesProvider;
    this.topUpHelperProvider = topUpHelperProvider;
    this.prepaidServicesCacheProvider = prepaidServicesCacheProvider;
    this.eventTrackerProvider = eventTrackerProvider;
  }

  /**
   * Static entry point that passes its arguments unchanged, in the same order, to the constructor.
   */
  public static PrepaidServicesTopUpFactory create(Provider<AnalyticsTracker> appProvider,
      Provider<ConfigurationManager> sessionProvider, Provider<ScreenNavigator> networkProvider,
      Provider<DeepLinkHandler> utilsProvider, Provider<PrepaidServicesState> prepaidServicesProvider,
      Provider<TopUpRepository> topUpHelperProvider,
      Provider<PrepaidServicesRepository> prepaidServicesCacheProvider,
      Provider<ErrorHandler> eventTrackerProvider) {
    return new PrepaidServicesTopUpFactory(appProvider, sessionProvider, networkProvider, utilsProvider, prepaidServicesProvider, topUpHelperProvider, prepaidServicesCacheProvider, eventTrackerProvider);
  }

  @Override
  public TopUpPresenterImpl get() {
    // The presenter comes from its no-argument constructor, so its fields stay unset until the
    // injector calls below. Nothing reads them in between.
    TopUpPresenterImpl instance = new TopUpPresenterImpl();
    // Each provider is queried once per get call. Whether that yields a fresh object or a shared
    // one depends on how the provider is bound.
    BasePresenterMembersInjector.injectAnalytics(instance, appProvider.get());
    BasePresenterMembersInjector.injectConfiguration(instance, sessionProvider.get());
    BasePresenterMembersInjector.injectScreenNavigator(instance, networkProvider.get());
    BasePresenterMembersInjector.injectDeepLinkHandler(instance, utilsProvider.get());
    PrepaidServicesTopUpMembersInjector.injectPrepaidServices(instance, prepaidServicesProvider.get());
    // topUpHelperProvider supplies the TopUpRepository and prepaidServicesCacheProvider supplies
    // the PrepaidServicesRepository. The pairing goes by type, as the injector method signatures
    // require, so keep the types aligned when rewiring.
    PrepaidServicesTopUpMembersInjector.injectPrepaidServicesCache(instance, topUpHelperProvider.get());
    PrepaidServicesTopUpMembersInjector.injectPrepaidServicesRepository(instance, prepaidServicesCacheProvider.get());
    // The ErrorHandler from eventTrackerProvider ends up in the presenter's responseErrorHandler
    // field.
    PrepaidServicesTopUpMembersInjector.injectEventTracker(instance, eventTrackerProvider.get());
    // The instance returned has all eight fields set. If any provider throws, get stops before
    // returning.
    return instance;
  }
}
