/*
 * Dagger factory that produces the intro prefs object by handing a KeyValueStore from the injected
 * provider to AppModule.provideChatStore, and rejects a null result.
 */
package com.p4.p2p.di.component;

import com.p4.p2p.utils.KeyValueStore;
import com.p4.p2p.utils.prefs.UberIntroPrefs;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CoreProvider implements Factory<UberIntroPrefs> {
    private final AppModule module;

    /**
     * Supplies the store argument and is queried on every get(), so reuse of the store is decided
     * by the binding behind it.
     */
    private final Provider<KeyValueStore> provider;

    public CoreProvider(AppModule module, Provider<KeyValueStore> provider) {
        this.module = module;
        this.provider = provider;
    }

    public static CoreProvider create(AppModule module, Provider<KeyValueStore> provider) {
        return new CoreProvider(module, provider);
    }

    @Override
    public UberIntroPrefs get() {
        // Each call rebuilds through the module, and this factory keeps no prefs object.
        return Preconditions.checkNotNull(
                module.provideChatStore(provider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
