/*
 * Dagger factory that binds Context to whatever ContextProviders.provideContext returns.
 */
package com.p4.p2p.di.component;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Exposes module.provideContext() without caching. A null Context throws NullPointerException in
 * get().
 */
public final class ContextProvider implements Factory<Context> {
    /**
     * The module is fixed at construction and is the only state this factory holds.
     */
    private final ContextProviders module;

    public ContextProvider(ContextProviders module) {
        this.module = module;
    }

    /**
     * Static entry point that only wraps the constructor. It adds no checks, so a null module
     * fails only later, inside get().
     */
    public static ContextProvider create(ContextProviders module) {
        return new ContextProvider(module);
    }

    @Override
    public Context get() {
        return Preconditions.checkNotNull(
                module.provideContext(),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
