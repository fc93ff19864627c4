/*
 * Provides PaymentIntroOfferDetailsPresenter: get pulls the implementation from its provider and
 * delegates to the static helper, which passes it to the presenter module and returns the same
 * object after a null check.
 */
package com.app.di.providers;

import com.p4.p2p.onboarding.paymentintroofferdetails.presenter.PaymentIntroOfferDetailsPresenter;
import com.p4.p2p.onboarding.paymentintroofferdetails.presenter.PaymentIntroOfferDetailsPresenterImpl;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class PaymentIntroOfferDetailsProviderFactory implements Factory<PaymentIntroOfferDetailsPresenter> {
  private final PresenterModule module;

  private final Provider<PaymentIntroOfferDetailsPresenterImpl> providerProvider;

  public PaymentIntroOfferDetailsProviderFactory(PresenterModule module,
      Provider<PaymentIntroOfferDetailsPresenterImpl> providerProvider) {
    this.module = module;
    this.providerProvider = providerProvider;
  }

  @Override
  public PaymentIntroOfferDetailsPresenter get() {
    return providePaymentIntroOfferDetails(module, providerProvider.get());
  }

  /**
   * Usable without a factory instance; the argument is returned as the interface, so the
   * implementation must stay assignable to it, and a null is rejected only after the module has
   * been called.
   */
  public static PaymentIntroOfferDetailsPresenter providePaymentIntroOfferDetails(
      PresenterModule instance,
      PaymentIntroOfferDetailsPresenterImpl paymentIntroOfferDetails) {
    instance.providePaymentIntroOfferDetailsPresenter(paymentIntroOfferDetails);
    return Preconditions.checkNotNull(paymentIntroOfferDetails, "Cannot return null from a non-@Nullable @Provides method");
  }
}
