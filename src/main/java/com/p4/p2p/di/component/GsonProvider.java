/*
 * Dagger factory for the Gson instance returned by AppModule.provideGson, with a null check on
 * every call.
 */
package com.p4.p2p.di.component;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class GsonProvider implements Factory<com.google.gson.Gson> {
    private final AppModule module;

    public GsonProvider(AppModule module) {
        this.module = module;
    }

    public static GsonProvider create(AppModule module) {
        return new GsonProvider(module);
    }

    @Override
    public com.google.gson.Gson get() {
        // Nothing is cached here, so whether callers share one Gson depends on provideGson.
        return Preconditions.checkNotNull(
                module.provideGson(),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
