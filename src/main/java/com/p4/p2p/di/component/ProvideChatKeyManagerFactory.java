/*
 * Supplies a ChatKeyProvider from AppModule.provideChatKeyManager, given the
 * ChatEncryptionKeyStore taken from its provider. The store is fetched anew on every get(), so
 * whether calls share one store depends on that provider.
 */
package com.p4.p2p.di.component;

import com.p4.p2p.utils.encryption.ChatEncryptionKeyStore;
import com.p4.p2p.utils.encryption.ChatKeyProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ProvideChatKeyManagerFactory implements Factory<ChatKeyProvider> {
  private final AppModule module;

  /**
   * Supplies the ChatEncryptionKeyStore, the only input to the module method.
   */
  private final Provider<ChatEncryptionKeyStore> providerProvider;

  public ProvideChatKeyManagerFactory(AppModule module, Provider<ChatEncryptionKeyStore> provider) {
    this.module = module;
    this.providerProvider = provider;
  }

  @Override
  public ChatKeyProvider get() {
    // Any failure inside the store's provider surfaces here, before the module method runs.
    ChatEncryptionKeyStore keyStore = providerProvider.get();
    // The module builds the key provider from the store.
    // The module method's result is null-checked and returned.
    return Preconditions.checkNotNull(
        module.provideChatKeyManager(keyStore),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ProvideChatKeyManagerFactory create(AppModule module,
      Provider<ChatEncryptionKeyStore> provider) {
    // Same result as calling the constructor directly.
    return new ProvideChatKeyManagerFactory(module, provider);
  }
}
