/*
 * Builds a CancelConfirmationPresenter with seven dependencies. get() creates the instance with
 * its no-argument constructor, fills the four base presenter fields through
 * BasePresenterMembersInjector, then fills the repository, SubscriptionState and ErrorHandler
 * fields through CancelConfirmationPresenter_MembersInjector. Providers are kept as given to the
 * constructor or to create(), and nothing is fetched from them until get() runs. Each get() call
 * fetches one object from every provider, so whether two presenters share one repository depends
 * on the provider passed in.
 */
package com.p4.p2p.selfcare.subscriptioncancelconfirmation.injection;

import com.p4.p2p.a.AnalyticsTracker;
import com.p4.p2p.config.ConfigurationManager;
import com.p4.p2p.navigation.ScreenNavigator;
import com.p4.p2p.presenter.BasePresenterMembersInjector;
import com.p4.p2p.selfcare.subscription.presentation.SubscriptionState;
import com.p4.p2p.utils.ErrorHandler;
import com.p4.p2p.utils.deeplink.DeepLinkHandler;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class CancelConfirmationPresenter_Factory implements Factory<CancelConfirmationPresenter> {
  private final Provider<AnalyticsTracker> analyticsTrackerProvider;

  private final Provider<ConfigurationManager> configurationManagerProvider;

  private final Provider<ScreenNavigator> screenNavigatorProvider;

  private final Provider<DeepLinkHandler> deepLinkManagerProvider;

  private final Provider<CancelConfirmationRepository> repositoryProvider;

  private final Provider<SubscriptionState> subscriptionStateProvider;

  private final Provider<ErrorHandler> responseErrorHandlerProvider;

  public CancelConfirmationPresenter_Factory(Provider<AnalyticsTracker> analyticsTrackerProvider, Provider<ConfigurationManager> configurationManagerProvider, Provider<ScreenNavigator> screenNavigatorProvider, Provider<DeepLinkHandler> deepLinkManagerProvider, Provider<CancelConfirmationRepository> repositoryProvider, Provider<SubscriptionState> subscriptionStateProvider, Provider<ErrorHandler> responseErrorHandlerProvider) {  
    this.analyticsTrackerProvider = analyticsTrackerProvider;
    this.configurationManagerProvider = configurationManagerProvider;
    this.screenNavigatorProvider = screenNavigatorProvider;
    this.deepLinkManagerProvider = deepLinkManagerProvider;
    this.repositoryProvider = repositoryProvider;
    this.subscriptionStateProvider = subscriptionStateProvider;
    this.responseErrorHandlerProvider = responseErrorHandlerProvider;
  }

  @Override
  public CancelConfirmationPresenter get() {  
    CancelConfirmationPresenter instance = new CancelConfirmationPresenter();
    BasePresenterMembersInjector.injectAnalytics(instance, analyticsTrackerProvider.get());
    BasePresenterMembersInjector.injectConfiguration(instance, configurationManagerProvider.get());
    BasePresenterMembersInjector.injectScreenNavigator(instance, screenNavigatorProvider.get());
    BasePresenterMembersInjector.injectDeepLinkManager(instance, deepLinkManagerProvider.get());
    // The three presenter-specific fields are written directly by static setters. The constructor
    // has already run by this point, so none of the seven dependencies is available inside it.
    CancelConfirmationPresenter_MembersInjector.injectRepository(instance, repositoryProvider.get());
    CancelConfirmationPresenter_MembersInjector.injectSubscriptionState(instance, subscriptionStateProvider.get());
    CancelConfirmationPresenter_MembersInjector.injectResponseErrorHandler(instance, responseErrorHandlerProvider.get());
    return instance;
  }

  /**
   * Takes the providers in the same order as the constructor: analytics, configuration, navigator,
   * deep link, repository, subscription state, error handler. Every parameter has a distinct type,
   * so passing them out of order fails to compile rather than wiring the presenter wrongly.
   */
  public static CancelConfirmationPresenter_Factory create(Provider<AnalyticsTracker> analyticsTrackerProvider, Provider<ConfigurationManager> configurationManagerProvider, Provider<ScreenNavigator> screenNavigatorProvider, Provider<DeepLinkHandler> deepLinkManagerProvider, Provider<CancelConfirmationRepository> repositoryProvider, Provider<SubscriptionState> subscriptionStateProvider, Provider<ErrorHandler> responseErrorHandlerProvider) {  
    return new CancelConfirmationPresenter_Factory(analyticsTrackerProvider, configurationManagerProvider, screenNavigatorProvider, deepLinkManagerProvider, repositoryProvider, subscriptionStateProvider, responseErrorHandlerProvider);
  }
}
