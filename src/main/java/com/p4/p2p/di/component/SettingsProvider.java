/*
 * Dagger factory that turns SharedPreferences into a KeyValueStore through
 * ContextProviders.providePreferencesPersistor. It has the same shape as
 * PreferenceSettingsProvider but calls a different module method.
 */
package com.p4.p2p.di.component;

import android.content.SharedPreferences;

import com.p4.p2p.utils.KeyValueStore;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SettingsProvider implements Factory<KeyValueStore> {
    private final ContextProviders module;

    /**
     * Asked for SharedPreferences on each get(), so this factory keeps no preferences itself.
     */
    private final Provider<SharedPreferences> provider;

    public SettingsProvider(ContextProviders module, Provider<SharedPreferences> provider) {
        this.module = module;
        this.provider = provider;
    }

    public static SettingsProvider create(ContextProviders module, Provider<SharedPreferences> provider) {
        return new SettingsProvider(module, provider);
    }

    @Override
    public KeyValueStore get() {
        // A null from the module throws NullPointerException rather than being injected.
        return Preconditions.checkNotNull(
                module.providePreferencesPersistor(provider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
