/*
 * Dagger Factory for AccountService built from a RepositoryModule and a Provider of
 * AccountServiceImpl, which create() and the constructor only store. Each get() pulls one object
 * from the provider, passes it to provideOnboardingAccountRepository, and returns it cast to
 * AccountService.
 */
package com.app.di.providers;

import com.p4.p2p.api.onboarding.injection.AccountService;
import com.p4.p2p.api.onboarding.injection.AccountServiceImpl;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class AccountServiceFactory implements Factory<AccountService> {
  private final RepositoryModule module;

  private final Provider<AccountServiceImpl> provider;

  public AccountServiceFactory(RepositoryModule module, Provider<AccountServiceImpl> provider) {
    this.module = module;
    this.provider = provider;
  }

  public static AccountServiceFactory create(RepositoryModule module,
      Provider<AccountServiceImpl> provider) {
    return new AccountServiceFactory(module, provider);
  }

  @Override
  public AccountService get() {
    AccountServiceImpl accountService = provider.get();
    // The module's return value is ignored; the provider's object is what gets returned, and a
    // null one reaches this call before NullPointerException is thrown.
    module.provideOnboardingAccountRepository(accountService);
    return (AccountService) Preconditions.checkNotNull(accountService, "Cannot return null from a non-@Nullable @Provides method");
  }
}
