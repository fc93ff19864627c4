/*
 * Holds six providers. On each get it constructs an AdditionalDataTransferTopUpPresenterImpl and
 * gives it one value from each provider: four go through BasePresenterMembersInjector and two
 * through AdditionalDataTransferTopUpPresenter_MembersInjector. No provider is called at
 * construction time. create forwards to the constructor with the same argument order.
 */
package com.p4.p2p.selfcare.additionaldatatransfertopup.di;

import com.p4.p2p.a.AnalyticsTracker;
import com.p4.p2p.config.ConfigurationManager;
import com.p4.p2p.navigation.ScreenNavigator;
import com.p4.p2p.presenter.BasePresenterMembersInjector;
import com.p4.p2p.utils.ErrorHandler;
import com.p4.p2p.utils.deeplink.DeepLinkHandler;

import javax.inject.Provider;

/**
 * Builds an AdditionalDataTransferTopUpPresenterImpl the same way as the non-top-up presenter factory.
 * routerProvider supplies an AdditionalDataTransferTopUpRouter, which ends up in the repository
 * field.
 */
public final class AdditionalDataTransferTopUpPresenter_Factory implements dagger.internal.Factory<AdditionalDataTransferTopUpPresenterImpl> {
  /**
   * appContextProvider supplies the AnalyticsTracker, apiClientProvider the ConfigurationManager,
   * schedulerProvider the ScreenNavigator and errorHandlerProvider the DeepLinkHandler. Each value
   * goes to the matching BasePresenterMembersInjector method.
   */
  private final Provider<AnalyticsTracker> appContextProvider;

  private final Provider<ConfigurationManager> apiClientProvider;

  private final Provider<ScreenNavigator> schedulerProvider;

  private final Provider<DeepLinkHandler> errorHandlerProvider;

  /**
   * Its Provider type is AdditionalDataTransferTopUpRouter, so a value of that type is what
   * injectRouter receives.
   */
  private final Provider<AdditionalDataTransferTopUpRouter> routerProvider;

  /**
   * trackerProvider supplies the ErrorHandler that injectTracker stores as responseErrorHandler.
   */
  private final Provider<ErrorHandler> trackerProvider;

  public AdditionalDataTransferTopUpPresenter_Factory(Provider<AnalyticsTracker> appContextProvider,
      Provider<ConfigurationManager> apiClientProvider, Provider<ScreenNavigator> schedulerProvider,
      Provider<DeepLinkHandler> errorHandlerProvider,
      Provider<AdditionalDataTransferTopUpRouter> routerProvider,
      Provider<ErrorHandler> trackerProvider) {
    this.appContextProvider = appContextProvider;
    this.apiClientProvider = apiClientProvider;
    this.schedulerProvider = schedulerProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.routerProvider = routerProvider;
    this.trackerProvider = trackerProvider;
  }

  @Override
  public AdditionalDataTransferTopUpPresenterImpl get() {
    AdditionalDataTransferTopUpPresenterImpl instance = new AdditionalDataTransferTopUpPresenterImpl();
    // Common members go through BasePresenterMembersInjector before the two top-up specific fields.
    BasePresenterMembersInjector.injectAnalytics(instance, appContextProvider.get());
    BasePresenterMembersInjector.injectConfiguration(instance, apiClientProvider.get());
    BasePresenterMembersInjector.injectScreenNavigator(instance, schedulerProvider.get());
    BasePresenterMembersInjector.injectDeepLinkManager(instance, errorHandlerProvider.get());
    // These two fields are set last. If either provider throws, get never returns the partly
    // filled instance.
    AdditionalDataTransferTopUpPresenter_MembersInjector.injectRouter(instance, routerProvider.get());
    AdditionalDataTransferTopUpPresenter_MembersInjector.injectTracker(instance, trackerProvider.get());
    return instance;
  }

  public static AdditionalDataTransferTopUpPresenter_Factory create(
      Provider<AnalyticsTracker> appContextProvider,
      Provider<ConfigurationManager> apiClientProvider,
      Provider<ScreenNavigator> schedulerProvider,
      Provider<DeepLinkHandler> errorHandlerProvider,
      Provider<AdditionalDataTransferTopUpRouter> routerProvider,
      Provider<ErrorHandler> trackerProvider) {
    return new AdditionalDataTransferTopUpPresenter_Factory(appContextProvider, apiClientProvider, schedulerProvider, errorHandlerProvider, routerProvider, trackerProvider);
  }
}
