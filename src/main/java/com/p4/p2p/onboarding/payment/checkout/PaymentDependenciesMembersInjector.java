/*
 * Static setters that write each dependency straight into one field of PaymentRepositoryImpl, used
 * by PaymentDependenciesFactory.get(). injectMembers does nothing, so a repository passed only
 * through it keeps every field unset. The assignments require these fields to be accessible from
 * this package.
 */
package com.p4.p2p.onboarding.payment.checkout;

import com.p4.p2p.a.AnalyticsTracker;
import com.p4.p2p.account.data.EmailPresenter;
import com.p4.p2p.api.selfcare.SelfCareRetrofitService;
import com.p4.p2p.selfcare.subscription.presentation.SubscriptionState;
import com.p4.p2p.utils.HttpErrorMapper;
import com.p4.p2p.utils.OnboardingResponseHandler;

public final class PaymentDependenciesMembersInjector implements dagger.MembersInjector<PaymentRepositoryImpl> {
  @Override
  public void injectMembers(PaymentRepositoryImpl instance) {
  }

  public static void injectSelfCareService(PaymentRepositoryImpl instance,
      SelfCareRetrofitService selfcareService) {
    instance.selfcareRetrofitService = selfcareService;
  }

  public static void injectAccount(PaymentRepositoryImpl instance, EmailPresenter accountState) {
    instance.accountState = accountState;
  }

  public static void injectSubscription(PaymentRepositoryImpl instance,
      SubscriptionState subscriptionState) {
    instance.subscriptionState = subscriptionState;
  }

  /**
   * The HttpErrorMapper here is the one PaymentDependenciesFactory pulls from its priceProvider.
   */
  public static void injectPrice(PaymentRepositoryImpl instance,
      HttpErrorMapper httpExceptionHandler) {
    instance.httpExceptionHandler = httpExceptionHandler;
  }

  public static void injectFeature(PaymentRepositoryImpl instance,
      OnboardingResponseHandler onboardingDataPersistor) {
    instance.onboardingDataPersistor = onboardingDataPersistor;
  }

  public static void injectApp(PaymentRepositoryImpl instance, AnalyticsTracker analytics) {
    instance.analytics = analytics;
  }
}
