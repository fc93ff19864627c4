/*
 * Supplies a FirstLaunchPrefs by passing the KeyValueStore from its provider to
 * AppModule.provideUserStore. Both are called again on every get(), and a null result throws
 * NullPointerException through Preconditions.checkNotNull.
 */
package com.p4.p2p.di.component;

import com.p4.p2p.utils.KeyValueStore;
import com.p4.p2p.utils.prefs.FirstLaunchPrefs;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ProvideUserStoreFactory implements Factory<FirstLaunchPrefs> {
  private final AppModule module;

  private final Provider<KeyValueStore> providerProvider;

  public ProvideUserStoreFactory(AppModule module, Provider<KeyValueStore> provider) {
    this.module = module;
    this.providerProvider = provider;
  }

  @Override
  public FirstLaunchPrefs get() {
    return Preconditions.checkNotNull(
        module.provideUserStore(providerProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Same result as calling the constructor directly.
   */
  public static ProvideUserStoreFactory create(AppModule module, Provider<KeyValueStore> provider) {
    return new ProvideUserStoreFactory(module, provider);
  }
}
