/*
 * Dagger factory that wraps SharedPreferences into a KeyValueStore. get() takes SharedPreferences
 * from the injected provider and passes them to ContextProviders.provideSecurePersistor.
 */
package com.p4.p2p.di.component;

import android.content.SharedPreferences;

import com.p4.p2p.utils.KeyValueStore;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PreferenceSettingsProvider implements Factory<KeyValueStore> {
    private final ContextProviders module;

    /**
     * Its value is only requested inside get(), so SharedPreferences are resolved per call.
     */
    private final Provider<SharedPreferences> provider;

    public PreferenceSettingsProvider(ContextProviders module, Provider<SharedPreferences> provider) {
        this.module = module;
        this.provider = provider;
    }

    public static PreferenceSettingsProvider create(ContextProviders module, Provider<SharedPreferences> provider) {
        return new PreferenceSettingsProvider(module, provider);
    }

    @Override
    public KeyValueStore get() {
        // SettingsProvider binds KeyValueStore through providePreferencesPersistor instead. A null
        // from this method throws NullPointerException.
        return Preconditions.checkNotNull(
                module.provideSecurePersistor(provider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
