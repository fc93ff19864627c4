/*
 * Yields PaymentIntroPresenter by taking the implementation from its provider and routing it
 * through providePaymentIntro, which gives it to the presenter module and returns it unchanged.
 */
package com.app.di.providers;

import com.p4.p2p.onboarding.paymentintro.injection.PaymentIntroPresenter;
import com.p4.p2p.onboarding.paymentintro.injection.PaymentIntroPresenterImpl;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class PaymentIntroProviderFactory implements Factory<PaymentIntroPresenter> {
  private final PresenterModule module;

  private final Provider<PaymentIntroPresenterImpl> providerProvider;

  public PaymentIntroProviderFactory(PresenterModule module,
      Provider<PaymentIntroPresenterImpl> providerProvider) {
    this.module = module;
    this.providerProvider = providerProvider;
  }

  @Override
  public PaymentIntroPresenter get() {
    // Asks the provider on every call; whether one presenter is shared across calls depends on
    // that provider, not on this factory.
    return providePaymentIntro(module, providerProvider.get());
  }

  public static PaymentIntroPresenter providePaymentIntro(PresenterModule instance,
      PaymentIntroPresenterImpl paymentIntro) {
    instance.providePaymentIntroPresenter(paymentIntro);
    return Preconditions.checkNotNull(paymentIntro, "Cannot return null from a non-@Nullable @Provides method");
  }
}
