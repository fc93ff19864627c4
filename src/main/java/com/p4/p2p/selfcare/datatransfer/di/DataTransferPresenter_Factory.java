/*
 * Builds a DetailsPresenterImpl from five providers. The four common presenter members go through
 * BasePresenterMembersInjector, and the DateFormatter goes through
 * DataTransferPresenter_MembersInjector. Each get creates a new presenter and calls each provider
 * once. create is a static form of the constructor that takes the same arguments.
 */
package com.p4.p2p.selfcare.datatransfer.di;

import com.p4.p2p.a.AnalyticsTracker;
import com.p4.p2p.config.ConfigurationManager;
import com.p4.p2p.navigation.ScreenNavigator;
import com.p4.p2p.presenter.BasePresenterMembersInjector;
import com.p4.p2p.utils.DateFormatter;
import com.p4.p2p.utils.deeplink.DeepLinkHandler;

import javax.inject.Provider;

/**
 * Unlike the additional data transfer presenter factories, this one has no repository or
 * ErrorHandler provider; its only extra provider is the DateFormatter.
 */
public final class DataTransferPresenter_Factory implements dagger.internal.Factory<DetailsPresenterImpl> {
  private final Provider<AnalyticsTracker> appContextProvider;

  private final Provider<ConfigurationManager> apiClientProvider;

  private final Provider<ScreenNavigator> schedulerProvider;

  private final Provider<DeepLinkHandler> errorHandlerProvider;

  /**
   * helperProvider supplies the DateFormatter, which injectHelper stores in the presenter's
   * stringProvider field.
   */
  private final Provider<DateFormatter> helperProvider;

  public DataTransferPresenter_Factory(Provider<AnalyticsTracker> appContextProvider,
      Provider<ConfigurationManager> apiClientProvider, Provider<ScreenNavigator> schedulerProvider,
      Provider<DeepLinkHandler> errorHandlerProvider, Provider<DateFormatter> helperProvider) {
    this.appContextProvider = appContextProvider;
    this.apiClientProvider = apiClientProvider;
    this.schedulerProvider = schedulerProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.helperProvider = helperProvider;
  }

  @Override
  public DetailsPresenterImpl get() {
    DetailsPresenterImpl instance = new DetailsPresenterImpl();
    // The four base members are set first, then the single presenter-specific field, the same
    // order the other presenter factories use.
    BasePresenterMembersInjector.injectAnalytics(instance, appContextProvider.get());
    BasePresenterMembersInjector.injectConfiguration(instance, apiClientProvider.get());
    BasePresenterMembersInjector.injectScreenNavigator(instance, schedulerProvider.get());
    BasePresenterMembersInjector.injectDeepLinkManager(instance, errorHandlerProvider.get());
    DataTransferPresenter_MembersInjector.injectHelper(instance, helperProvider.get());
    return instance;
  }

  public static DataTransferPresenter_Factory create(Provider<AnalyticsTracker> appContextProvider,
      Provider<ConfigurationManager> apiClientProvider, Provider<ScreenNavigator> schedulerProvider,
      Provider<DeepLinkHandler> errorHandlerProvider, Provider<DateFormatter> helperProvider) {
    return new DataTransferPresenter_Factory(appContextProvider, apiClientProvider, schedulerProvider, errorHandlerProvider, helperProvider);
  }
}
