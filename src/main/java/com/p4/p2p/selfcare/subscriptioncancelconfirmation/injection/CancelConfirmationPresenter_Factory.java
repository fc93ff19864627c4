package com.p4.p2p.selfcare.subscriptioncancelconfirmation.injection;

import com.p4.p2p.a.AnalyticsTracker;
import com.p4.p2p.config.ConfigurationManager;
import com.p4.p2p.navigation.ScreenNavigator;
import com.p4.p2p.presenter.BasePresenterMembersInjector;
import com.p4.p2p.selfcare.subscription.presentation.SubscriptionState;
import com.p4.p2p.utils.ErrorHandler;
import com.p4.p2p.utils.deeplink.DeepLinkHandler;

import e.a.b_2;
import f.a.a_2;

/**
 * Builds CancelConfirmationPresenter from the four base-presenter dependencies plus three of its
 * own: the repository, the subscription state and the error handler.
 */
public final class CancelConfirmationPresenter_Factory implements b_2<CancelConfirmationPresenter> {
  private final a_2<AnalyticsTracker> analyticsTrackerProvider;

  private final a_2<ConfigurationManager> configurationManagerProvider;

  private final a_2<ScreenNavigator> screenNavigatorProvider;

  private final a_2<DeepLinkHandler> deepLinkManagerProvider;

  private final a_2<CancelConfirmationRepository> repositoryProvider;

  private final a_2<SubscriptionState> subscriptionStateProvider;

  private final a_2<ErrorHandler> responseErrorHandlerProvider;

  /**
   * Each provider has a distinct type, so swapping two arguments fails to compile rather than
   * wiring a field wrongly.
   */
  public CancelConfirmationPresenter_Factory(a_2<AnalyticsTracker> analyticsTrackerProvider, a_2<ConfigurationManager> configurationManagerProvider, a_2<ScreenNavigator> screenNavigatorProvider, a_2<DeepLinkHandler> deepLinkManagerProvider, a_2<CancelConfirmationRepository> repositoryProvider, a_2<SubscriptionState> subscriptionStateProvider, a_2<ErrorHandler> responseErrorHandlerProvider) {  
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
    // Each get() call makes a new presenter. The base fields are set first, then the three screen
    // fields. All are set after construction, so none is available inside the constructor.
    CancelConfirmationPresenter instance = new CancelConfirmationPresenter();
    BasePresenterMembersInjector.injectAnalytics(instance, analyticsTrackerProvider.get());
    BasePresenterMembersInjector.injectConfiguration(instance, configurationManagerProvider.get());
    BasePresenterMembersInjector.injectScreenNavigator(instance, screenNavigatorProvider.get());
    BasePresenterMembersInjector.injectDeepLinkManager(instance, deepLinkManagerProvider.get());
    CancelConfirmationPresenter_MembersInjector.injectRepository(instance, repositoryProvider.get());
    CancelConfirmationPresenter_MembersInjector.injectSubscriptionState(instance, subscriptionStateProvider.get());
    // The ErrorHandler goes into a field named responseErrorHandler; search by that name, not by
    // the type.
    CancelConfirmationPresenter_MembersInjector.injectResponseErrorHandler(instance, responseErrorHandlerProvider.get());
    return instance;
  }

  public static CancelConfirmationPresenter_Factory create(a_2<AnalyticsTracker> analyticsTrackerProvider, a_2<ConfigurationManager> configurationManagerProvider, a_2<ScreenNavigator> screenNavigatorProvider, a_2<DeepLinkHandler> deepLinkManagerProvider, a_2<CancelConfirmationRepository> repositoryProvider, a_2<SubscriptionState> subscriptionStateProvider, a_2<ErrorHandler> responseErrorHandlerProvider) {  
    return new CancelConfirmationPresenter_Factory(analyticsTrackerProvider, configurationManagerProvider, screenNavigatorProvider, deepLinkManagerProvider, repositoryProvider, subscriptionStateProvider, responseErrorHandlerProvider);
  }
}
