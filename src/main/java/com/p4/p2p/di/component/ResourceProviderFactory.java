/*
 * Dagger factory for ResourceProvider that delegates to ContextProviders.provideResourceProvider
 * and refuses null.
 */
package com.p4.p2p.di.component;

import com.p4.p2p.utils.ResourceProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ResourceProviderFactory implements Factory<ResourceProvider> {
    private final ContextProviders module;

    public ResourceProviderFactory(ContextProviders module) {
        this.module = module;
    }

    public static ResourceProviderFactory create(ContextProviders module) {
        return new ResourceProviderFactory(module);
    }

    @Override
    public ResourceProvider get() {
        // The factory holds no state beyond the module, so each get() is a direct module call. A
        // null result raises NullPointerException before injection.
        return Preconditions.checkNotNull(
                module.provideResourceProvider(),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
