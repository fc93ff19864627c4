/*
 * Dagger factory that returns the InternalFileStore from ContextProviders.provideFileStorage and
 * rejects null results.
 */
package com.p4.p2p.di.component;

import com.p4.p2p.utils.InternalFileStore;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class InternalFileStoreProvider implements Factory<InternalFileStore> {
    private final ContextProviders module;

    public InternalFileStoreProvider(ContextProviders module) {
        this.module = module;
    }

    public static InternalFileStoreProvider create(ContextProviders module) {
        return new InternalFileStoreProvider(module);
    }

    @Override
    public InternalFileStore get() {
        // Each get() calls the module again with no arguments, so this binding has no dependencies
        // beyond the module.
        return Preconditions.checkNotNull(
                module.provideFileStorage(),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
