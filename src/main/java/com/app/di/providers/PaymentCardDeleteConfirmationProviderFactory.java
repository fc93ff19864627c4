/*
 * Supplies DeleteCardRepository by taking DeleteCardRepositoryImpl from its provider, passing it
 * to the repository module, and returning it after a null check; create is the static constructor
 * shortcut.
 */
package com.app.di.providers;

import com.p4.p2p.account.paymentcarddeleteconfirmation.factory.DeleteCardRepository;
import com.p4.p2p.account.paymentcarddeleteconfirmation.factory.DeleteCardRepositoryImpl;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class PaymentCardDeleteConfirmationProviderFactory implements Factory<DeleteCardRepository> {
  private final RepositoryModule module;

  private final Provider<DeleteCardRepositoryImpl> providerProvider;

  public PaymentCardDeleteConfirmationProviderFactory(RepositoryModule module,
      Provider<DeleteCardRepositoryImpl> providerProvider) {
    this.module = module;
    this.providerProvider = providerProvider;
  }

  @Override
  public DeleteCardRepository get() {
    // Obtained anew on every get; the factory keeps only the module and the provider, so it holds
    // no repository between calls.
    DeleteCardRepositoryImpl service = providerProvider.get();
    module.provideAccountPaymentCardDeleteConfirmationRepository(service);
    return Preconditions.checkNotNull(service, "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Stores both arguments as they are; a null module fails only when get runs.
   */
  public static PaymentCardDeleteConfirmationProviderFactory create(RepositoryModule module,
      Provider<DeleteCardRepositoryImpl> providerProvider) {
    return new PaymentCardDeleteConfirmationProviderFactory(module, providerProvider);
  }
}
