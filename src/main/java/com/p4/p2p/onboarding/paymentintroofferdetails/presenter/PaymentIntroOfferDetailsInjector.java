/*
 * Dagger members injector for the offer details presenter. injectMembers() takes one value from
 * each of three providers and writes it into the presenter through static setters, which set
 * checkpointState, repository and responseErrorHandler.
 */
package com.p4.p2p.onboarding.paymentintroofferdetails.presenter;

import com.p4.p2p.utils.ErrorHandler;
import com.p4.p2p.utils.OnboardingStateHandler;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class PaymentIntroOfferDetailsInjector implements MembersInjector<PaymentIntroOfferDetailsPresenterImpl> {
  @Override
  public void injectMembers(PaymentIntroOfferDetailsPresenterImpl instance) {
    // checkpointState is set first, then repository, then responseErrorHandler. Each setter is a
    // single assignment that reads no other field.
    injectAnalytics(instance, checkpointStateProvider.get());
    injectConfig(instance, paymentMarketingAnalyticsProvider.get());
    injectRouter(instance, responseErrorHandlerProvider.get());
  }

  private Provider<OnboardingStateHandler> checkpointStateProvider;

  /**
   * Supplies the PaymentIntroOfferDetailsRepository that injectConfig stores in the presenter's
   * repository field.
   */
  private Provider<PaymentIntroOfferDetailsRepository> paymentMarketingAnalyticsProvider;

  private Provider<ErrorHandler> responseErrorHandlerProvider;

  public PaymentIntroOfferDetailsInjector(
      Provider<OnboardingStateHandler> checkpointStateProvider,
      Provider<PaymentIntroOfferDetailsRepository> paymentMarketingAnalyticsProvider,
      Provider<ErrorHandler> responseErrorHandlerProvider) {
    this.checkpointStateProvider = checkpointStateProvider;
    this.paymentMarketingAnalyticsProvider = paymentMarketingAnalyticsProvider;
    this.responseErrorHandlerProvider = responseErrorHandlerProvider;
  }

  public static void injectAnalytics(PaymentIntroOfferDetailsPresenterImpl instance,
      OnboardingStateHandler checkpointState) {
    instance.checkpointState = checkpointState;
  }

  /**
   * Stores the argument in repository with no null check, so a null is stored as it is.
   */
  public static void injectConfig(PaymentIntroOfferDetailsPresenterImpl instance,
      PaymentIntroOfferDetailsRepository paymentMarketingAnalytics) {
    instance.repository = paymentMarketingAnalytics;
  }

  public static void injectRouter(PaymentIntroOfferDetailsPresenterImpl instance,
      ErrorHandler responseErrorHandler) {
    instance.responseErrorHandler = responseErrorHandler;
  }
}
