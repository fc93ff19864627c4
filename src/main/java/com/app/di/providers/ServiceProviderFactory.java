/*
 * Supplies an AuthProvider by taking AuthProviderImpl from the injected provider, passing it to
 * the activity module, and returning the same object; create builds the factory and provideService
 * repeats the steps for an instance obtained elsewhere.
 */
package com.app.di.providers;

import com.p4.p2p.auth.AuthProvider;
import com.p4.p2p.auth.AuthProviderImpl;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ServiceProviderFactory implements Factory<AuthProvider> {
  private final ActivityModule module;

  private final Provider<AuthProviderImpl> providerProvider;

  public ServiceProviderFactory(ActivityModule module,
      Provider<AuthProviderImpl> providerProvider) {
    this.module = module;
    this.providerProvider = providerProvider;
  }

  @Override
  public AuthProvider get() {
    // get and provideService repeat the same two steps; a change to one, such as the module method
    // called, has to be made in both.
    AuthProviderImpl service = providerProvider.get();
    module.provideAuthProvider(service);
    return Preconditions.checkNotNull(service, "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ServiceProviderFactory create(ActivityModule module,
      Provider<AuthProviderImpl> providerProvider) {
    return new ServiceProviderFactory(module, providerProvider);
  }

  public static AuthProvider provideService(ActivityModule instance, AuthProviderImpl service) {
    instance.provideAuthProvider(service);
    return Preconditions.checkNotNull(service, "Cannot return null from a non-@Nullable @Provides method");
  }
}
