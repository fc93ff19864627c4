/*
 * Dagger Factory for PaymentIntroRepository. Each get() asks the stored provider for a
 * PaymentIntroRepositoryImpl, lets RepositoryModule.providePaymentIntroRepository see it, and
 * returns that same instance cast to PaymentIntroRepository.
 */
package com.app.di.providers;

import com.p4.p2p.onboarding.paymentintro.injection.PaymentIntroRepository;
import com.p4.p2p.onboarding.paymentintro.injection.PaymentIntroRepositoryImpl;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class PaymentIntroFactory implements Factory<PaymentIntroRepository> {
  private final RepositoryModule module;

  private final Provider<PaymentIntroRepositoryImpl> provider;

  public PaymentIntroFactory(RepositoryModule module,
      Provider<PaymentIntroRepositoryImpl> provider) {
    this.module = module;
    this.provider = provider;
  }

  public static PaymentIntroFactory create(RepositoryModule module,
      Provider<PaymentIntroRepositoryImpl> provider) {
    return new PaymentIntroFactory(module, provider);
  }

  @Override
  public PaymentIntroRepository get() {
    PaymentIntroRepositoryImpl paymentIntro = provider.get();
    // The module's return value is dropped; only the provider's instance is returned, and if it is
    // null NullPointerException follows this call.
    module.providePaymentIntroRepository(paymentIntro);
    return (PaymentIntroRepository) Preconditions.checkNotNull(paymentIntro, "Cannot return null from a non-@Nullable @Provides method");
  }
}
