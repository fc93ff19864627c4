/*
 * Resolves PasswordResetRepository to its implementation: get takes PasswordResetRepositoryImpl
 * from the provider and delegates to the static helper, which passes it to the repository module
 * and returns it. Unlike the other repository factories here, it offers this helper instead of
 * create.
 */
package com.app.di.providers;

import com.p4.p2p.account.passwordestablishconfirmation.presenter.PasswordResetRepository;
import com.p4.p2p.account.passwordestablishconfirmation.presenter.PasswordResetRepositoryImpl;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class PasswordEstablishConfirmationProviderFactory implements Factory<PasswordResetRepository> {
  private final RepositoryModule module;

  private final Provider<PasswordResetRepositoryImpl> providerProvider;

  public PasswordEstablishConfirmationProviderFactory(RepositoryModule module,
      Provider<PasswordResetRepositoryImpl> providerProvider) {
    this.module = module;
    this.providerProvider = providerProvider;
  }

  @Override
  public PasswordResetRepository get() {
    return providePasswordEstablishConfirmation(module, providerProvider.get());
  }

  public static PasswordResetRepository providePasswordEstablishConfirmation(
      RepositoryModule instance,
      PasswordResetRepositoryImpl passwordEstablishConfirmation) {
    // The argument comes back unchanged once it is known to be non-null; a null reaches the module
    // method first.
    instance.provideAccountPasswordEstablishConfirmationRepository(passwordEstablishConfirmation);
    return Preconditions.checkNotNull(passwordEstablishConfirmation, "Cannot return null from a non-@Nullable @Provides method");
  }
}
