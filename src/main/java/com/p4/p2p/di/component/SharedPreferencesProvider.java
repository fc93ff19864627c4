/*
 * Dagger factory that binds SharedPreferences to what ContextProviders.provideFolxPreferences
 * returns, with a null check.
 */
package com.p4.p2p.di.component;

import android.content.SharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Each get() calls module.provideFolxPreferences again; no instance is kept.
 */
public final class SharedPreferencesProvider implements Factory<SharedPreferences> {
    private final ContextProviders module;

    public SharedPreferencesProvider(ContextProviders module) {
        this.module = module;
    }

    /**
     * Static entry point that only wraps the constructor.
     */
    public static SharedPreferencesProvider create(ContextProviders module) {
        return new SharedPreferencesProvider(module);
    }

    @Override
    public SharedPreferences get() {
        // A null result throws NullPointerException, so any consumer of this binding receives
        // either a non-null instance or an exception.
        return Preconditions.checkNotNull(
                module.provideFolxPreferences(),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
