/*
 * Supplies an AuthTokenPrefs by passing the KeyValueStore from its provider to
 * AppModule.provideCardStore. Both are called again on every get(), and a null result throws
 * NullPointerException through Preconditions.checkNotNull.
 */
package com.p4.p2p.di.component;

import com.p4.p2p.utils.KeyValueStore;
import com.p4.p2p.utils.prefs.AuthTokenPrefs;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ProvideCardStoreFactory implements Factory<AuthTokenPrefs> {
  private final AppModule module;

  private final Provider<KeyValueStore> providerProvider;

  public ProvideCardStoreFactory(AppModule module, Provider<KeyValueStore> provider) {
    this.module = module;
    this.providerProvider = provider;
  }

  @Override
  public AuthTokenPrefs get() {
    return Preconditions.checkNotNull(
        module.provideCardStore(providerProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Same result as calling the constructor directly.
   */
  public static ProvideCardStoreFactory create(AppModule module, Provider<KeyValueStore> provider) {
    return new ProvideCardStoreFactory(module, provider);
  }
}
