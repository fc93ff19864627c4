/*
 * Dagger Factory for PaymentRepository: create() and the constructor store a RepositoryModule and
 * a Provider of PaymentRepositoryImpl. Each get() takes one implementation from the provider,
 * passes it to providePaymentRepository, and returns it cast to PaymentRepository.
 */
package com.app.di.providers;

import com.p4.p2p.onboarding.payment.checkout.PaymentRepository;
import com.p4.p2p.onboarding.payment.checkout.PaymentRepositoryImpl;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class PaymentFactory implements Factory<PaymentRepository> {
  private final RepositoryModule module;

  private final Provider<PaymentRepositoryImpl> provider;

  public PaymentFactory(RepositoryModule module, Provider<PaymentRepositoryImpl> provider) {
    this.module = module;
    this.provider = provider;
  }

  public static PaymentFactory create(RepositoryModule module,
      Provider<PaymentRepositoryImpl> provider) {
    return new PaymentFactory(module, provider);
  }

  @Override
  public PaymentRepository get() {
    PaymentRepositoryImpl payment = provider.get();
    module.providePaymentRepository(payment);
    // Throws NullPointerException with this message when the provider gave null, after the module
    // call has already run.
    return (PaymentRepository) Preconditions.checkNotNull(payment, "Cannot return null from a non-@Nullable @Provides method");
  }
}
