/*
 * Builds a payment-details presenter on each get call. A new PaymentDetailsPresenter is created,
 * then six dependencies are assigned into it, each taken from its own provider at that moment. The
 * four shared ones pass through BasePresenterMembersInjector and the other two through the static
 * setters of SubscriptionPaymentDetailsPresenter_MembersInjector. The create method and the
 * constructor only keep the providers, so none is queried before get.
 */
package com.p4.p2p.selfcare.subscriptionpaymentdetails.contract;

import com.p4.p2p.a.AnalyticsTracker;
import com.p4.p2p.config.ConfigurationManager;
import com.p4.p2p.navigation.ScreenNavigator;
import com.p4.p2p.presenter.BasePresenterMembersInjector;
import com.p4.p2p.selfcare.paymenthistory.presentation.PaymentHistoryState;
import com.p4.p2p.utils.DateFormatter;
import com.p4.p2p.utils.deeplink.DeepLinkHandler;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SubscriptionPaymentDetailsPresenter_Factory implements Factory<PaymentDetailsPresenter> {
  /**
   * appProvider holds the AnalyticsTracker, apiProvider the ConfigurationManager, settingsProvider
   * the ScreenNavigator and analyticsProvider the DeepLinkHandler.
   */
  private final Provider<AnalyticsTracker> appProvider;

  private final Provider<ConfigurationManager> apiProvider;

  private final Provider<ScreenNavigator> settingsProvider;

  private final Provider<DeepLinkHandler> analyticsProvider;

  /**
   * Supplies the PaymentHistoryState that ends up in the presenter's paymentHistoryState field.
   */
  private final Provider<PaymentHistoryState> paymentHistoryProvider;

  /**
   * Supplies the DateFormatter, which setSettings stores in the presenter's dateFormatter field.
   */
  private final Provider<DateFormatter> utilsProvider;

  public SubscriptionPaymentDetailsPresenter_Factory(Provider<AnalyticsTracker> appProvider,
      Provider<ConfigurationManager> apiProvider, Provider<ScreenNavigator> settingsProvider,
      Provider<DeepLinkHandler> analyticsProvider,
      Provider<PaymentHistoryState> paymentHistoryProvider,
      Provider<DateFormatter> utilsProvider) {
    this.appProvider = appProvider;
    this.apiProvider = apiProvider;
    this.settingsProvider = settingsProvider;
    this.analyticsProvider = analyticsProvider;
    this.paymentHistoryProvider = paymentHistoryProvider;
    this.utilsProvider = utilsProvider;
  }

  public static SubscriptionPaymentDetailsPresenter_Factory create(
      Provider<AnalyticsTracker> appProvider, Provider<ConfigurationManager> apiProvider,
      Provider<ScreenNavigator> settingsProvider, Provider<DeepLinkHandler> analyticsProvider,
      Provider<PaymentHistoryState> paymentHistoryProvider,
      Provider<DateFormatter> utilsProvider) {
    // Parameters are positional and each provider has a distinct type argument, so passing them in
    // the wrong order does not compile.
    return new SubscriptionPaymentDetailsPresenter_Factory(appProvider, apiProvider, settingsProvider, analyticsProvider, paymentHistoryProvider, utilsProvider);
  }

  @Override
  public PaymentDetailsPresenter get() {
    // Instances are not cached here; any sharing between presenters comes from what the providers
    // return.
    PaymentDetailsPresenter instance = new PaymentDetailsPresenter();
    // Shared dependencies are set through BasePresenterMembersInjector first, then the two payment-details
    // fields.
    BasePresenterMembersInjector.injectAnalytics(instance, appProvider.get());
    BasePresenterMembersInjector.injectConfiguration(instance, apiProvider.get());
    BasePresenterMembersInjector.injectScreenNavigator(instance, settingsProvider.get());
    BasePresenterMembersInjector.injectDeepLinkManager(instance, analyticsProvider.get());
    SubscriptionPaymentDetailsPresenter_MembersInjector.setPaymentHistory(instance, paymentHistoryProvider.get());
    SubscriptionPaymentDetailsPresenter_MembersInjector.setSettings(instance, utilsProvider.get());
    return instance;
  }
}
