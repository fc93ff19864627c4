/*
 * Dagger factory that yields the AdvertisingIdProvider from
 * ContextProviders.provideAdvertisingIdProvider and rejects null.
 */
package com.p4.p2p.di.component;

import com.p4.p2p.utils.AdvertisingIdProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MessagingProvider implements Factory<AdvertisingIdProvider> {
    private final ContextProviders module;

    public MessagingProvider(ContextProviders module) {
        this.module = module;
    }

    public static MessagingProvider create(ContextProviders module) {
        return new MessagingProvider(module);
    }

    @Override
    public AdvertisingIdProvider get() {
        // The factory holds only the module, so each call returns whatever the module gives at
        // that moment and no instance is retained.
        return Preconditions.checkNotNull(
                module.provideAdvertisingIdProvider(),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
