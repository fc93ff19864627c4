/*
 * Creates PaymentRepositoryImpl instances for Dagger. Each get() call builds a new repository and
 * sets six fields through the static setters of PaymentDependenciesMembersInjector. These are the
 * self-care Retrofit service, account state, subscription state, HTTP error mapper, onboarding
 * response handler and analytics tracker. Each provider is read once per get(), so whether
 * repositories share these objects depends on how the providers are scoped. The static create
 * method wraps the constructor with the same parameter order.
 */
package com.p4.p2p.onboarding.payment.checkout;

import com.p4.p2p.a.AnalyticsTracker;
import com.p4.p2p.account.data.EmailPresenter;
import com.p4.p2p.api.selfcare.SelfCareRetrofitService;
import com.p4.p2p.selfcare.subscription.presentation.SubscriptionState;
import com.p4.p2p.utils.HttpErrorMapper;
import com.p4.p2p.utils.OnboardingResponseHandler;

public final class PaymentDependenciesFactory implements dagger.internal.Factory<PaymentRepositoryImpl> {
  private final javax.inject.Provider<SelfCareRetrofitService> selfCareServiceProvider;

  /**
   * Supplies the EmailPresenter stored as the repository's accountState.
   */
  private final javax.inject.Provider<EmailPresenter> accountProvider;

  private final javax.inject.Provider<SubscriptionState> subscriptionProvider;

  /**
   * Supplies the HttpErrorMapper stored as the repository's httpExceptionHandler.
   */
  private final javax.inject.Provider<HttpErrorMapper> priceProvider;

  /**
   * Supplies the OnboardingResponseHandler stored as the repository's onboardingDataPersistor.
   */
  private final javax.inject.Provider<OnboardingResponseHandler> featureProvider;

  /**
   * Supplies the AnalyticsTracker stored as the repository's analytics field.
   */
  private final javax.inject.Provider<AnalyticsTracker> appProvider;

  public PaymentDependenciesFactory(javax.inject.Provider<SelfCareRetrofitService> selfCareServiceProvider,
      javax.inject.Provider<EmailPresenter> accountProvider, javax.inject.Provider<SubscriptionState> subscriptionProvider,
      javax.inject.Provider<HttpErrorMapper> priceProvider, javax.inject.Provider<OnboardingResponseHandler> featureProvider,
      javax.inject.Provider<AnalyticsTracker> appProvider) {
    this.selfCareServiceProvider = selfCareServiceProvider;
    this.accountProvider = accountProvider;
    this.subscriptionProvider = subscriptionProvider;
    this.priceProvider = priceProvider;
    this.featureProvider = featureProvider;
    this.appProvider = appProvider;
  }

  public static PaymentDependenciesFactory create(
      javax.inject.Provider<SelfCareRetrofitService> selfCareServiceProvider,
      javax.inject.Provider<EmailPresenter> accountProvider, javax.inject.Provider<SubscriptionState> subscriptionProvider,
      javax.inject.Provider<HttpErrorMapper> priceProvider, javax.inject.Provider<OnboardingResponseHandler> featureProvider,
      javax.inject.Provider<AnalyticsTracker> appProvider) {
    return new PaymentDependenciesFactory(selfCareServiceProvider, accountProvider, subscriptionProvider, priceProvider, featureProvider, appProvider);
  }

  @Override
  public PaymentRepositoryImpl get() {
    // Built with the no-argument constructor and filled afterwards, so the repository cannot rely
    // on these fields during construction.
    PaymentRepositoryImpl instance = new PaymentRepositoryImpl();
    PaymentDependenciesMembersInjector.injectSelfCareService(instance, selfCareServiceProvider.get());
    PaymentDependenciesMembersInjector.injectAccount(instance, accountProvider.get());
    PaymentDependenciesMembersInjector.injectSubscription(instance, subscriptionProvider.get());
    PaymentDependenciesMembersInjector.injectPrice(instance, priceProvider.get());
    PaymentDependenciesMembersInjector.injectFeature(instance, featureProvider.get());
    PaymentDependenciesMembersInjector.injectApp(instance, appProvider.get());
    return instance;
  }
}
