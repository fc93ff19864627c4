/*
 * Dagger Factory for PaymentIntroOfferDetailsRepository whose source is a Provider of
 * PaymentPrerequisitesRepository, a type from the payment card package. Each get() fetches one
 * from the provider, passes it to providePaymentIntroOfferDetailsRepository, and returns that same
 * object cast to PaymentIntroOfferDetailsRepository.
 */
package com.app.di.providers;

import com.p4.p2p.account.paymentcard.factory.PaymentPrerequisitesRepository;
import com.p4.p2p.onboarding.paymentintroofferdetails.presenter.PaymentIntroOfferDetailsRepository;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class PaymentIntroOfferDetailsFactory implements Factory<PaymentIntroOfferDetailsRepository> {
  private final RepositoryModule module;

  private final Provider<PaymentPrerequisitesRepository> provider;

  public PaymentIntroOfferDetailsFactory(RepositoryModule module,
      Provider<PaymentPrerequisitesRepository> provider) {
    this.module = module;
    this.provider = provider;
  }

  public static PaymentIntroOfferDetailsFactory create(RepositoryModule module,
      Provider<PaymentPrerequisitesRepository> provider) {
    return new PaymentIntroOfferDetailsFactory(module, provider);
  }

  @Override
  public PaymentIntroOfferDetailsRepository get() {
    PaymentPrerequisitesRepository paymentIntroOfferDetails = provider.get();
    module.providePaymentIntroOfferDetailsRepository(paymentIntroOfferDetails);
    // The cast is what turns the prerequisites repository into the offer-details type; a null from
    // the provider throws NullPointerException here, after the module call.
    return (PaymentIntroOfferDetailsRepository) Preconditions.checkNotNull(paymentIntroOfferDetails, "Cannot return null from a non-@Nullable @Provides method");
  }
}
