/*
 * Dagger factory that builds ChatEncryptionPrefs by passing a KeyValueStore from the injected
 * provider into AppModule.provideAuthStore. The store is fetched on each get(), and a null product
 * is rejected.
 */
package com.p4.p2p.di.component;

import com.p4.p2p.utils.KeyValueStore;
import com.p4.p2p.utils.prefs.ChatEncryptionPrefs;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ChatEncryptionPrefsProvider implements Factory<ChatEncryptionPrefs> {
    private final AppModule module;

    /**
     * Source of the store argument, resolved inside get() rather than at construction.
     */
    private final Provider<KeyValueStore> provider;

    public ChatEncryptionPrefsProvider(AppModule module, Provider<KeyValueStore> provider) {
        this.module = module;
        this.provider = provider;
    }

    public static ChatEncryptionPrefsProvider create(AppModule module, Provider<KeyValueStore> provider) {
        return new ChatEncryptionPrefsProvider(module, provider);
    }

    @Override
    public ChatEncryptionPrefs get() {
        // provider.get() runs first, so a failure there surfaces before provideAuthStore is
        // reached.
        return Preconditions.checkNotNull(
                module.provideAuthStore(provider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
