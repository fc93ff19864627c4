/*
 * Supplies an InvitePrefs by passing the KeyValueStore from its provider to
 * AppModule.provideAccountStore. The provider and the module method are called again on every
 * get(). A null result throws NullPointerException through Preconditions.checkNotNull, with the
 * message shown.
 */
package com.p4.p2p.di.component;

import com.p4.p2p.utils.KeyValueStore;
import com.p4.p2p.utils.prefs.InvitePrefs;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ProvideAccountStoreFactory implements Factory<InvitePrefs> {
  private final AppModule module;

  private final Provider<KeyValueStore> providerProvider;

  public ProvideAccountStoreFactory(AppModule module, Provider<KeyValueStore> provider) {
    this.module = module;
    this.providerProvider = provider;
  }

  @Override
  public InvitePrefs get() {
    return Preconditions.checkNotNull(
        module.provideAccountStore(providerProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Same result as calling the constructor directly.
   */
  public static ProvideAccountStoreFactory create(AppModule module, Provider<KeyValueStore> provider) {
    return new ProvideAccountStoreFactory(module, provider);
  }
}
