/*
 * Dagger factory that produces DeepLinkPersistence. Each get() pulls a KeyValueStore from the
 * injected provider, passes it to AppModule.provideCryptoStore and returns the non-null result.
 */
package com.p4.p2p.di.component;

import com.p4.p2p.utils.KeyValueStore;
import com.p4.p2p.utils.deeplink.DeepLinkPersistence;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DeepLinkPersistenceProvider implements Factory<DeepLinkPersistence> {
    private final AppModule module;

    /**
     * Read only inside get(), so the store binding is resolved when a value is requested rather
     * than when the factory is built.
     */
    private final Provider<KeyValueStore> provider;

    public DeepLinkPersistenceProvider(AppModule module, Provider<KeyValueStore> provider) {
        this.module = module;
        this.provider = provider;
    }

    public static DeepLinkPersistenceProvider create(AppModule module, Provider<KeyValueStore> provider) {
        return new DeepLinkPersistenceProvider(module, provider);
    }

    @Override
    public DeepLinkPersistence get() {
        // A null from provideCryptoStore throws NullPointerException here rather than reaching the
        // injection site.
        return Preconditions.checkNotNull(
                module.provideCryptoStore(provider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
