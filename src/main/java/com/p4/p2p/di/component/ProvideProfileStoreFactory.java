/*
 * Supplies a LocalSessionPrefs by passing the KeyValueStore from its provider to
 * AppModule.provideProfileStore. Both are called again on every get(), and a null result throws
 * NullPointerException through Preconditions.checkNotNull.
 */
package com.p4.p2p.di.component;

import com.p4.p2p.utils.KeyValueStore;
import com.p4.p2p.utils.prefs.LocalSessionPrefs;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ProvideProfileStoreFactory implements Factory<LocalSessionPrefs> {
  private final AppModule module;

  private final Provider<KeyValueStore> providerProvider;

  public ProvideProfileStoreFactory(AppModule module, Provider<KeyValueStore> provider) {
    this.module = module;
    this.providerProvider = provider;
  }

  @Override
  public LocalSessionPrefs get() {
    return Preconditions.checkNotNull(
        module.provideProfileStore(providerProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Same result as calling the constructor directly.
   */
  public static ProvideProfileStoreFactory create(AppModule module, Provider<KeyValueStore> provider) {
    return new ProvideProfileStoreFactory(module, provider);
  }
}
