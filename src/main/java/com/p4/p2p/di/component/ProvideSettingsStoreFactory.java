/*
 * Supplies a UserDataPrefs by passing the KeyValueStore from its provider to
 * AppModule.provideSettingsStore. Both are called again on every get(), and a null result throws
 * NullPointerException through Preconditions.checkNotNull.
 */
package com.p4.p2p.di.component;

import com.p4.p2p.utils.KeyValueStore;
import com.p4.p2p.utils.prefs.UserDataPrefs;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ProvideSettingsStoreFactory implements Factory<UserDataPrefs> {
  private final AppModule module;

  private final Provider<KeyValueStore> providerProvider;

  public ProvideSettingsStoreFactory(AppModule module, Provider<KeyValueStore> provider) {
    this.module = module;
    this.providerProvider = provider;
  }

  @Override
  public UserDataPrefs get() {
    return Preconditions.checkNotNull(
        module.provideSettingsStore(providerProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Same result as calling the constructor directly.
   */
  public static ProvideSettingsStoreFactory create(AppModule module, Provider<KeyValueStore> provider) {
    return new ProvideSettingsStoreFactory(module, provider);
  }
}
