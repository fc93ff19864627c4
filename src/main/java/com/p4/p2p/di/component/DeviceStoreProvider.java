/*
 * Dagger factory for OnboardingPrefs that feeds a KeyValueStore from the injected provider into
 * AppModule.provideDeviceStore. MarketingStoreProvider binds the same return type through
 * provideMarketingStore instead.
 */
package com.p4.p2p.di.component;

import com.p4.p2p.utils.KeyValueStore;
import com.p4.p2p.utils.prefs.OnboardingPrefs;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DeviceStoreProvider implements Factory<OnboardingPrefs> {
    private final AppModule module;

    private final Provider<KeyValueStore> provider;

    public DeviceStoreProvider(AppModule module, Provider<KeyValueStore> provider) {
        this.module = module;
        this.provider = provider;
    }

    public static DeviceStoreProvider create(AppModule module, Provider<KeyValueStore> provider) {
        return new DeviceStoreProvider(module, provider);
    }

    @Override
    public OnboardingPrefs get() {
        // The order is store first, then the module call, then the null check. Any null result
        // throws NullPointerException.
        return Preconditions.checkNotNull(
                module.provideDeviceStore(provider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }

}
