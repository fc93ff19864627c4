/*
 * Dagger factory that assembles a PaymentHistoryPresenterImpl from eight providers. Each get()
 * call builds a new presenter and fills it in two stages. BasePresenterMembersInjector first sets
 * the base-presenter dependencies: AnalyticsTracker, ConfigurationManager, ScreenNavigator and
 * DeepLinkHandler. PaymentHistoryFragmentInjector then sets the screen's own dependencies:
 * SubscriptionRepository, PaymentHistoryState, PaymentItemMapper and ErrorHandler. Whether two
 * presenters share any of these objects depends only on what the providers return.
 */
package com.p4.p2p.selfcare.paymenthistory.presentation;

import javax.inject.Provider;

import com.p4.p2p.a.AnalyticsTracker;
import com.p4.p2p.config.ConfigurationManager;
import com.p4.p2p.navigation.ScreenNavigator;
import com.p4.p2p.presenter.BasePresenterMembersInjector;
import com.p4.p2p.selfcare.paymenthistory.injection.PaymentItemMapper;
import com.p4.p2p.selfcare.subscription.presentation.SubscriptionRepository;
import com.p4.p2p.utils.ErrorHandler;
import com.p4.p2p.utils.deeplink.DeepLinkHandler;

import dagger.internal.Factory;

public final class PaymentHistoryFragmentFactory implements Factory<PaymentHistoryPresenterImpl> {
  /**
   * Go by the declared type rather than the field name. session supplies the AnalyticsTracker, and
   * the other provider names likewise differ from what they supply.
   */
  private final Provider<AnalyticsTracker> session;

  private final Provider<ConfigurationManager> apiClient;

  private final Provider<ScreenNavigator> resources;

  private final Provider<DeepLinkHandler> prefs;

  private final Provider<SubscriptionRepository> subscriptionModel;

  private final Provider<PaymentHistoryState> viewModel;

  private final Provider<PaymentItemMapper> historyModel;

  private final Provider<ErrorHandler> navigator;

  public PaymentHistoryFragmentFactory(
    Provider<AnalyticsTracker> session,
    Provider<ConfigurationManager> apiClient,
    Provider<ScreenNavigator> resources,
    Provider<DeepLinkHandler> prefs,
    Provider<SubscriptionRepository> subscriptionModel,
    Provider<PaymentHistoryState> viewModel,
    Provider<PaymentItemMapper> historyModel,
    Provider<ErrorHandler> navigator
  ) {
    this.session = session;
    this.apiClient = apiClient;
    this.resources = resources;
    this.prefs = prefs;
    this.subscriptionModel = subscriptionModel;
    this.viewModel = viewModel;
    this.historyModel = historyModel;
    this.navigator = navigator;
  }

  /**
   * Equivalent to calling the constructor; it passes the providers through in the same order, one
   * per presenter dependency.
   */
  public static PaymentHistoryFragmentFactory create(
    Provider<AnalyticsTracker> session,
    Provider<ConfigurationManager> apiClient,
    Provider<ScreenNavigator> resources,
    Provider<DeepLinkHandler> prefs,
    Provider<SubscriptionRepository> subscriptionModel,
    Provider<PaymentHistoryState> viewModel,
    Provider<PaymentItemMapper> historyModel,
    Provider<ErrorHandler> navigator
  ) {
    return new PaymentHistoryFragmentFactory(session, apiClient, resources, prefs, subscriptionModel,
    viewModel, historyModel, navigator);
  }

  /**
   * Each call returns a new presenter. Every provider's get() is invoked once per call, in field
   * order, and the base-class fields are set before the payment-history fields.
   */
  @Override
  public PaymentHistoryPresenterImpl get() {
    PaymentHistoryPresenterImpl instance = new PaymentHistoryPresenterImpl();
    BasePresenterMembersInjector.injectAnalytics(instance, session.get());
    BasePresenterMembersInjector.injectConfiguration(instance, apiClient.get());
    BasePresenterMembersInjector.injectScreenNavigator(instance, resources.get());
    BasePresenterMembersInjector.injectDeepLinkManager(instance, prefs.get());
    // These four go through PaymentHistoryFragmentInjector, which assigns them to the presenter's
    // fields directly. For example, historyModel supplies the PaymentItemMapper that ends up in
    // paymentHistoryResponseMapper.
    PaymentHistoryFragmentInjector.injectSubscriptionModel(instance, subscriptionModel.get());
    PaymentHistoryFragmentInjector.injectViewModel(instance, viewModel.get());
    PaymentHistoryFragmentInjector.injectHistoryModel(instance, historyModel.get());
    PaymentHistoryFragmentInjector.injectNavigator(instance, navigator.get());
    return instance;
  }
}
