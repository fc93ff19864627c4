/*
 * Supplies an AccountService by taking an AccountRepositoryImpl from the injected provider,
 * passing it through the repository module, and returning that same object typed as the interface.
 */
package com.app.di.providers;

import com.p4.p2p.account.data.AccountService;
import com.p4.p2p.account.data.AccountRepositoryImpl;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class AccountProviderFactory implements Factory<AccountService> {
  private final RepositoryModule module;

  private final Provider<AccountRepositoryImpl> providerProvider;

  public AccountProviderFactory(RepositoryModule module,
      Provider<AccountRepositoryImpl> providerProvider) {
    this.module = module;
    this.providerProvider = providerProvider;
  }

  @Override
  public AccountService get() {
    // The provider is asked anew on each get call, so whether callers share one repository depends
    // on that provider, not on this factory.
    AccountRepositoryImpl service = providerProvider.get();
    module.provideAccountRepository(service);
    return Preconditions.checkNotNull(service, "Cannot return null from a non-@Nullable @Provides method");
  }

  public static AccountProviderFactory create(RepositoryModule module,
      Provider<AccountRepositoryImpl> providerProvider) {
    return new AccountProviderFactory(module, providerProvider);
  }
}
