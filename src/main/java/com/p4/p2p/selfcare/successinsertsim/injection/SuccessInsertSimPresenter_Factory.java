/*
 * Dagger factory for SuccessInsertSimPresenterImpl. The provider field names do not match the
 * types they yield. appContextProvider gives the AnalyticsTracker, userSessionProvider the
 * ConfigurationManager, resourceProviderProvider the ScreenNavigator and errorReporterProvider the
 * DeepLinkHandler.
 */
package com.p4.p2p.selfcare.successinsertsim.injection;

import com.p4.p2p.a.AnalyticsTracker;
import com.p4.p2p.config.ConfigurationManager;
import com.p4.p2p.navigation.ScreenNavigator;
import com.p4.p2p.presenter.BasePresenterMembersInjector;
import com.p4.p2p.utils.deeplink.DeepLinkHandler;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Builds a new SuccessInsertSimPresenterImpl on each get(). It receives only the four members
 * shared through BasePresenterMembersInjector and nothing specific to this presenter.
 */
public final class SuccessInsertSimPresenter_Factory implements Factory<SuccessInsertSimPresenterImpl> {
  private final Provider<AnalyticsTracker> appContextProvider;

  private final Provider<ConfigurationManager> userSessionProvider;

  private final Provider<ScreenNavigator> resourceProviderProvider;

  private final Provider<DeepLinkHandler> errorReporterProvider;

  public SuccessInsertSimPresenter_Factory(Provider<AnalyticsTracker> appContextProvider,
      Provider<ConfigurationManager> userSessionProvider,
      Provider<ScreenNavigator> resourceProviderProvider,
      Provider<DeepLinkHandler> errorReporterProvider) {
    this.appContextProvider = appContextProvider;
    this.userSessionProvider = userSessionProvider;
    this.resourceProviderProvider = resourceProviderProvider;
    this.errorReporterProvider = errorReporterProvider;
  }

  @Override
  public SuccessInsertSimPresenterImpl get() {
    // Built with no arguments. The four base members are assigned only after this line, so they
    // are not yet set while the constructor runs.
    SuccessInsertSimPresenterImpl instance = new SuccessInsertSimPresenterImpl();
    BasePresenterMembersInjector.injectAnalytics(instance, appContextProvider.get());
    BasePresenterMembersInjector.injectConfiguration(instance, userSessionProvider.get());
    BasePresenterMembersInjector.injectScreenNavigator(instance, resourceProviderProvider.get());
    BasePresenterMembersInjector.injectDeepLinkManager(instance, errorReporterProvider.get());
    return instance;
  }

  /**
   * Static counterpart of the constructor. The providers are stored here and are not called until
   * get() runs.
   */
  public static SuccessInsertSimPresenter_Factory create(Provider<AnalyticsTracker> appContextProvider,
      Provider<ConfigurationManager> userSessionProvider,
      Provider<ScreenNavigator> resourceProviderProvider,
      Provider<DeepLinkHandler> errorReporterProvider) {
    return new SuccessInsertSimPresenter_Factory(appContextProvider, userSessionProvider, resourceProviderProvider, errorReporterProvider);
  }
}
