/*
 * Resolves PaymentCardRepository to the implementation its provider returns, after handing that
 * object to the repository module; a null result fails with NullPointerException.
 */
package com.app.di.providers;

import com.p4.p2p.account.paymentcard.factory.PaymentCardRepository;
import com.p4.p2p.account.paymentcard.factory.PaymentCardRepositoryImpl;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class PaymentCardProviderFactory implements Factory<PaymentCardRepository> {
  private final RepositoryModule module;

  private final Provider<PaymentCardRepositoryImpl> providerProvider;

  public PaymentCardProviderFactory(RepositoryModule module,
      Provider<PaymentCardRepositoryImpl> providerProvider) {
    this.module = module;
    this.providerProvider = providerProvider;
  }

  @Override
  public PaymentCardRepository get() {
    PaymentCardRepositoryImpl service = providerProvider.get();
    // Any value this call returns is not used; the object from the provider is what get returns,
    // typed as the interface.
    module.providePaymentCardRepository(service);
    return Preconditions.checkNotNull(service, "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static equivalent of the constructor, for callers that want the factory rather than an
   * instance.
   */
  public static PaymentCardProviderFactory create(RepositoryModule module,
      Provider<PaymentCardRepositoryImpl> providerProvider) {
    return new PaymentCardProviderFactory(module, providerProvider);
  }
}
