/*
 * Resolves the cancel-confirmation repository interface to its implementation: get obtains the
 * implementation from the provider, runs it through the repository module, and returns it after a
 * null check; create is the static way to build this factory.
 */
package com.app.di.providers;

import com.p4.p2p.account.cancelconfirmation.deleteaccount.CancelConfirmationRepository;
import com.p4.p2p.account.cancelconfirmation.deleteaccount.CancelConfirmationRepositoryImpl;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class CancelConfirmationProviderFactory implements Factory<CancelConfirmationRepository> {
  private final RepositoryModule module;

  private final Provider<CancelConfirmationRepositoryImpl> providerProvider;

  public CancelConfirmationProviderFactory(RepositoryModule module,
      Provider<CancelConfirmationRepositoryImpl> providerProvider) {
    this.module = module;
    this.providerProvider = providerProvider;
  }

  @Override
  public CancelConfirmationRepository get() {
    CancelConfirmationRepositoryImpl service = providerProvider.get();
    // Called before the check, so a null from the provider still reaches the module method before
    // the NullPointerException is thrown.
    module.provideAccountCancelConfirmationRepository(service);
    return Preconditions.checkNotNull(service, "Cannot return null from a non-@Nullable @Provides method");
  }

  public static CancelConfirmationProviderFactory create(RepositoryModule module,
      Provider<CancelConfirmationRepositoryImpl> providerProvider) {
    return new CancelConfirmationProviderFactory(module, providerProvider);
  }
}
