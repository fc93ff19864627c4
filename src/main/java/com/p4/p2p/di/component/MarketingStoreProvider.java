/*
 * Dagger factory that produces OnboardingPrefs from AppModule.provideMarketingStore, fed by a
 * KeyValueStore pulled from the injected provider on every get().
 */
package com.p4.p2p.di.component;

import com.p4.p2p.utils.KeyValueStore;
import com.p4.p2p.utils.prefs.OnboardingPrefs;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Binds the same OnboardingPrefs type as DeviceStoreProvider, but through a different module
 * method.
 */
public final class MarketingStoreProvider implements Factory<OnboardingPrefs> {
    private final AppModule module;

    private final Provider<KeyValueStore> provider;

    public MarketingStoreProvider(AppModule module, Provider<KeyValueStore> provider) {
        this.module = module;
        this.provider = provider;
    }

    public static MarketingStoreProvider create(AppModule module, Provider<KeyValueStore> provider) {
        return new MarketingStoreProvider(module, provider);
    }

    @Override
    public OnboardingPrefs get() {
        // A null return throws NullPointerException with the message below.
        return Preconditions.checkNotNull(
                module.provideMarketingStore(provider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
