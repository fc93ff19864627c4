/*
 * Supplies PricingPresenterImpl instances. get creates the presenter and fills only the four
 * shared base dependencies through BasePresenterMembersInjector: analytics tracker, configuration
 * manager, screen navigator and deep-link handler. create and the constructor simply keep the
 * providers until get is called.
 */
package com.p4.p2p.selfcare.pricing.injection;

import com.p4.p2p.a.AnalyticsTracker;
import com.p4.p2p.config.ConfigurationManager;
import com.p4.p2p.navigation.ScreenNavigator;
import com.p4.p2p.presenter.BasePresenterMembersInjector;
import com.p4.p2p.utils.deeplink.DeepLinkHandler;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class PricingPresenterFactory implements Factory<PricingPresenterImpl> {
  private final Provider<AnalyticsTracker> appProvider;

  private final Provider<ConfigurationManager> sessionProvider;

  private final Provider<ScreenNavigator> networkProvider;

  private final Provider<DeepLinkHandler> utilsProvider;

  /**
   * Only stores the providers. None is queried here, so building the factory has no side effects.
   */
  public PricingPresenterFactory(Provider<AnalyticsTracker> appProvider,
      Provider<ConfigurationManager> sessionProvider, Provider<ScreenNavigator> networkProvider,
      Provider<DeepLinkHandler> utilsProvider) {
    this.appProvider = appProvider;
    this.sessionProvider = sessionProvider;
    this.networkProvider = networkProvider;
    this.utilsProvider = utilsProvider;
  }

  public static PricingPresenterFactory create(Provider<AnalyticsTracker> appProvider,
      Provider<ConfigurationManager> sessionProvider, Provider<ScreenNavigator> networkProvider,
      Provider<DeepLinkHandler> utilsProvider) {
    return new PricingPresenterFactory(appProvider, sessionProvider, networkProvider, utilsProvider);
  }

  @Override
  public PricingPresenterImpl get() {
    // No pricing-specific injector is applied, so the presenter ends up with just these four base
    // fields set.
    PricingPresenterImpl instance = new PricingPresenterImpl();
    // Each provider is asked once per get call, in this fixed order.
    BasePresenterMembersInjector.injectAnalytics(instance, appProvider.get());
    BasePresenterMembersInjector.injectConfiguration(instance, sessionProvider.get());
    BasePresenterMembersInjector.injectScreenNavigator(instance, networkProvider.get());
    BasePresenterMembersInjector.injectDeepLinkHandler(instance, utilsProvider.get());
    return instance;
  }
}
