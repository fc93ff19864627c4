/*
 * Dagger factory that builds a new ConfirmationPresenterImpl on each get() from six providers.
 * Four dependencies go through BasePresenterMembersInjector: analytics, configuration, screen
 * navigation and deep links. The success-insert-SIM factory uses these same setters. The last two
 * go through SubscriptionResubscribeConfirmationPresenter_MembersInjector. The presenter's
 * repository comes from navigatorProvider, which yields a ConfirmationRepository.
 */
package com.p4.p2p.selfcare.subscriptionresubscribeconfirmation.injection;

import com.p4.p2p.a.AnalyticsTracker;
import com.p4.p2p.config.ConfigurationManager;
import com.p4.p2p.navigation.ScreenNavigator;
import com.p4.p2p.presenter.BasePresenterMembersInjector;
import com.p4.p2p.utils.ErrorHandler;
import com.p4.p2p.utils.deeplink.DeepLinkHandler;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class SubscriptionResubscribeConfirmationPresenter_Factory
    implements Factory<ConfirmationPresenterImpl> {
  /**
   * Yields the AnalyticsTracker that is passed to injectAnalytics.
   */
  private final Provider<AnalyticsTracker> appContextProvider;

  /**
   * Yields the ConfigurationManager that is passed to injectConfiguration.
   */
  private final Provider<ConfigurationManager> userSessionProvider;

  /**
   * Yields the ScreenNavigator that is passed to injectScreenNavigator.
   */
  private final Provider<ScreenNavigator> resourceProviderProvider;

  /**
   * Yields the DeepLinkHandler that is passed to injectDeepLinkManager.
   */
  private final Provider<DeepLinkHandler> errorReporterProvider;

  /**
   * Yields the ConfirmationRepository that setNavigator writes into the presenter's repository
   * field.
   */
  private final Provider<ConfirmationRepository> navigatorProvider;

  /**
   * Yields the ErrorHandler that setLogger stores as responseErrorHandler.
   */
  private final Provider<ErrorHandler> loggerProvider;

  public SubscriptionResubscribeConfirmationPresenter_Factory(
      Provider<AnalyticsTracker> appContextProvider,
      Provider<ConfigurationManager> userSessionProvider,
      Provider<ScreenNavigator> resourceProviderProvider,
      Provider<DeepLinkHandler> errorReporterProvider,
      Provider<ConfirmationRepository> navigatorProvider,
      Provider<ErrorHandler> loggerProvider) {
    this.appContextProvider = appContextProvider;
    this.userSessionProvider = userSessionProvider;
    this.resourceProviderProvider = resourceProviderProvider;
    this.errorReporterProvider = errorReporterProvider;
    this.navigatorProvider = navigatorProvider;
    this.loggerProvider = loggerProvider;
  }

  @Override
  public ConfirmationPresenterImpl get() {
    ConfirmationPresenterImpl instance = new ConfirmationPresenterImpl();
    // The four shared presenter members are set through BasePresenterMembersInjector before the two that
    // belong only to this presenter. Each provider's get() is called once per instance.
    BasePresenterMembersInjector.injectAnalytics(instance, appContextProvider.get());
    BasePresenterMembersInjector.injectConfiguration(instance, userSessionProvider.get());
    BasePresenterMembersInjector.injectScreenNavigator(instance, resourceProviderProvider.get());
    BasePresenterMembersInjector.injectDeepLinkManager(instance, errorReporterProvider.get());
    SubscriptionResubscribeConfirmationPresenter_MembersInjector.setNavigator(instance, navigatorProvider.get());
    SubscriptionResubscribeConfirmationPresenter_MembersInjector.setLogger(instance, loggerProvider.get());
    return instance;
  }

  /**
   * Wraps the providers without calling any of them. The six arguments must keep the constructor's
   * order, because all of them are Provider types and a swap of two of the same type would still
   * compile.
   */
  public static SubscriptionResubscribeConfirmationPresenter_Factory create(
      Provider<AnalyticsTracker> appContextProvider,
      Provider<ConfigurationManager> userSessionProvider,
      Provider<ScreenNavigator> resourceProviderProvider,
      Provider<DeepLinkHandler> errorReporterProvider,
      Provider<ConfirmationRepository> navigatorProvider,
      Provider<ErrorHandler> loggerProvider) {
    return new SubscriptionResubscribeConfirmationPresenter_Factory(
        appContextProvider,
        userSessionProvider,
        resourceProviderProvider,
        errorReporterProvider,
        navigatorProvider,
        loggerProvider);
  }
}
