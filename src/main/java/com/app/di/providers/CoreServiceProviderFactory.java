/*
 * Supplies a ConfigurationService by taking a ConfigurationRepository from the injected provider,
 * passing it through the repository module, and returning that same object.
 */
package com.app.di.providers;

import com.p4.p2p.config.ConfigurationRepository;
import com.p4.p2p.config.ConfigurationService;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class CoreServiceProviderFactory implements Factory<ConfigurationService> {
  private final RepositoryModule module;

  private final Provider<ConfigurationRepository> providerProvider;

  public CoreServiceProviderFactory(RepositoryModule module,
      Provider<ConfigurationRepository> providerProvider) {
    this.module = module;
    this.providerProvider = providerProvider;
  }

  @Override
  public ConfigurationService get() {
    ConfigurationRepository service = providerProvider.get();
    module.provideConfigurationRepository(service);
    // Returning the repository where a ConfigurationService is declared compiles only while
    // ConfigurationRepository is assignable to ConfigurationService; a null instead triggers a
    // NullPointerException.
    return Preconditions.checkNotNull(service, "Cannot return null from a non-@Nullable @Provides method");
  }

  public static CoreServiceProviderFactory create(RepositoryModule module,
      Provider<ConfigurationRepository> providerProvider) {
    return new CoreServiceProviderFactory(module, providerProvider);
  }
}
