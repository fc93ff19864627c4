/*
 * Supplies a BasePrefs by passing the KeyValueStore from its provider to
 * AppModule.provideSessionStore. Both are called again on every get(), and a null result throws
 * NullPointerException through Preconditions.checkNotNull.
 */
package com.p4.p2p.di.component;

import com.p4.p2p.utils.KeyValueStore;
import com.p4.p2p.utils.prefs.BasePrefs;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ProvideSessionStoreFactory implements Factory<BasePrefs> {
  private final AppModule module;

  private final Provider<KeyValueStore> providerProvider;

  public ProvideSessionStoreFactory(AppModule module, Provider<KeyValueStore> provider) {
    this.module = module;
    this.providerProvider = provider;
  }

  @Override
  public BasePrefs get() {
    return Preconditions.checkNotNull(
        module.provideSessionStore(providerProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Same result as calling the constructor directly.
   */
  public static ProvideSessionStoreFactory create(AppModule module, Provider<KeyValueStore> provider) {
    return new ProvideSessionStoreFactory(module, provider);
  }
}
