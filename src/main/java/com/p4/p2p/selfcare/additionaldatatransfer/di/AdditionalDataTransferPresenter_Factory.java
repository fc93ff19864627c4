/*
 * Creates a SubscriptionAdditionalDataTransferPresenterImpl and fills six of its fields, one from
 * each of six providers. BasePresenterMembersInjector sets four of them, and
 * AdditionalDataTransferPresenter_MembersInjector sets the other two. The providers are stored at
 * construction and called only inside get, so no dependency is resolved until a presenter is
 * requested. create does the same work as the constructor, with the same parameter order.
 */
package com.p4.p2p.selfcare.additionaldatatransfer.di;

import com.p4.p2p.a.AnalyticsTracker;
import com.p4.p2p.config.ConfigurationManager;
import com.p4.p2p.navigation.ScreenNavigator;
import com.p4.p2p.presenter.BasePresenterMembersInjector;
import com.p4.p2p.utils.ErrorHandler;
import com.p4.p2p.utils.deeplink.DeepLinkHandler;

import javax.inject.Provider;

public final class AdditionalDataTransferPresenter_Factory implements dagger.internal.Factory<SubscriptionAdditionalDataTransferPresenterImpl> {
  /**
   * The provider field names do not describe their types: appContextProvider yields the
   * AnalyticsTracker, apiClientProvider the ConfigurationManager, schedulerProvider the
   * ScreenNavigator and errorHandlerProvider the DeepLinkHandler.
   */
  private final Provider<AnalyticsTracker> appContextProvider;

  private final Provider<ConfigurationManager> apiClientProvider;

  private final Provider<ScreenNavigator> schedulerProvider;

  private final Provider<DeepLinkHandler> errorHandlerProvider;

  /**
   * routerProvider supplies the AdditionalDataTransferRepository that becomes the presenter's
   * repository field, and trackerProvider supplies the ErrorHandler stored as
   * responseErrorHandler.
   */
  private final Provider<AdditionalDataTransferRepository> routerProvider;

  private final Provider<ErrorHandler> trackerProvider;

  /**
   * Each parameter has its own distinct Provider type. Passing providers in the wrong order
   * therefore fails to compile rather than wiring the wrong dependency.
   */
  public AdditionalDataTransferPresenter_Factory(Provider<AnalyticsTracker> appContextProvider,
      Provider<ConfigurationManager> apiClientProvider, Provider<ScreenNavigator> schedulerProvider,
      Provider<DeepLinkHandler> errorHandlerProvider,
      Provider<AdditionalDataTransferRepository> routerProvider,
      Provider<ErrorHandler> trackerProvider) {
    this.appContextProvider = appContextProvider;
    this.apiClientProvider = apiClientProvider;
    this.schedulerProvider = schedulerProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.routerProvider = routerProvider;
    this.trackerProvider = trackerProvider;
  }

  @Override
  public SubscriptionAdditionalDataTransferPresenterImpl get() {
    SubscriptionAdditionalDataTransferPresenterImpl instance = new SubscriptionAdditionalDataTransferPresenterImpl();
    // The members common to every presenter here go through BasePresenterMembersInjector first, then the
    // presenter's own repository and responseErrorHandler.
    BasePresenterMembersInjector.injectAnalytics(instance, appContextProvider.get());
    BasePresenterMembersInjector.injectConfiguration(instance, apiClientProvider.get());
    BasePresenterMembersInjector.injectScreenNavigator(instance, schedulerProvider.get());
    BasePresenterMembersInjector.injectDeepLinkManager(instance, errorHandlerProvider.get());
    AdditionalDataTransferPresenter_MembersInjector.injectRouter(instance, routerProvider.get());
    AdditionalDataTransferPresenter_MembersInjector.injectTracker(instance, trackerProvider.get());
    return instance;
  }

  public static AdditionalDataTransferPresenter_Factory create(
      Provider<AnalyticsTracker> appContextProvider,
      Provider<ConfigurationManager> apiClientProvider,
      Provider<ScreenNavigator> schedulerProvider,
      Provider<DeepLinkHandler> errorHandlerProvider,
      Provider<AdditionalDataTransferRepository> routerProvider,
      Provider<ErrorHandler> trackerProvider) {
    // The arguments go through in exactly the constructor's positional order.
    return new AdditionalDataTransferPresenter_Factory(appContextProvider, apiClientProvider, schedulerProvider, errorHandlerProvider, routerProvider, trackerProvider);
  }
}
