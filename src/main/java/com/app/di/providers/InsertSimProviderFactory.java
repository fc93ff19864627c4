/*
 * Resolves InsertSimRepository to the implementation given by its provider, passing that object to
 * the repository module before returning it after a null check; create is a static shortcut for
 * the constructor.
 */
package com.app.di.providers;

import com.p4.p2p.onboarding.insertsim.core.InsertSimRepository;
import com.p4.p2p.onboarding.insertsim.core.InsertSimRepositoryImpl;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class InsertSimProviderFactory implements Factory<InsertSimRepository> {
  private final RepositoryModule module;

  private final Provider<InsertSimRepositoryImpl> providerProvider;

  public InsertSimProviderFactory(RepositoryModule module,
      Provider<InsertSimRepositoryImpl> providerProvider) {
    this.module = module;
    this.providerProvider = providerProvider;
  }

  @Override
  public InsertSimRepository get() {
    // Fetched afresh on each get call; this factory caches nothing, so repeated calls may or may
    // not return the same repository.
    InsertSimRepositoryImpl service = providerProvider.get();
    module.provideInsertSimRepository(service);
    return Preconditions.checkNotNull(service, "Cannot return null from a non-@Nullable @Provides method");
  }

  public static InsertSimProviderFactory create(RepositoryModule module,
      Provider<InsertSimRepositoryImpl> providerProvider) {
    return new InsertSimProviderFactory(module, providerProvider);
  }
}
