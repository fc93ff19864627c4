package com.p4.p2p.di.component;

import com.p4.p2p.utils.encryption.ChatEncryptionKeyStore;
import com.p4.p2p.utils.encryption.ChatKeyProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ProvideChatKeyManagerFactory implements Factory<ChatKeyProvider> {
  private final AppModule module;

  private final Provider<ChatEncryptionKeyStore> providerProvider;

  public ProvideChatKeyManagerFactory(AppModule module, Provider<ChatEncryptionKeyStore> provider) {
    this.module = module;
    this.providerProvider = provider;
  }

  @Override
  public ChatKeyProvider get() {
    ChatEncryptionKeyStore keyStore = providerProvider.get();
    // The store itself is provided; the module method's result is not used.
    module.provideChatKeyManager(keyStore);
    // Only the provider's store is null-checked and returned. It must itself be a ChatKeyProvider,
    // or this cast throws ClassCastException.
    return (ChatKeyProvider) Preconditions.checkNotNull(
        keyStore, "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ProvideChatKeyManagerFactory create(AppModule module,
      Provider<ChatEncryptionKeyStore> provider) {
    return new ProvideChatKeyManagerFactory(module, provider);
  }
}
