/*
 * Dagger factory that produces RidePrefs by passing a KeyValueStore from the injected provider
 * into AppModule.provideNotificationStore.
 */
package com.p4.p2p.di.component;

import com.p4.p2p.utils.KeyValueStore;
import com.p4.p2p.utils.prefs.RidePrefs;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RidePrefsProvider implements Factory<RidePrefs> {
    private final AppModule module;

    /**
     * Source of the store argument, read on every get() rather than at construction.
     */
    private final Provider<KeyValueStore> provider;

    public RidePrefsProvider(AppModule module, Provider<KeyValueStore> provider) {
        this.module = module;
        this.provider = provider;
    }

    public static RidePrefsProvider create(AppModule module, Provider<KeyValueStore> provider) {
        return new RidePrefsProvider(module, provider);
    }

    @Override
    public RidePrefs get() {
        // The module result is null-checked. Null throws NullPointerException with the message
        // below, so the injected RidePrefs is never null.
        return Preconditions.checkNotNull(
                module.provideNotificationStore(provider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
