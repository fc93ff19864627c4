/*
 * Dagger factory that builds the base OkHttpClient by handing an AppVersionInterceptor to
 * AppModule.provideBaseClient. The interceptor comes from an injected provider and the returned
 * client is null-checked.
 */
package com.p4.p2p.di.component;

import com.p4.p2p.utils.AppVersionInterceptor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Each get() asks provider for an AppVersionInterceptor and passes it to provideBaseClient. No
 * client is kept between calls.
 */
public final class VersionClientProvider implements Factory<okhttp3.OkHttpClient> {
    private final AppModule module;

    /**
     * Read only inside get(), so the interceptor binding is resolved at request time rather than
     * when the factory is created.
     */
    private final Provider<AppVersionInterceptor> provider;

    public VersionClientProvider(AppModule module, Provider<AppVersionInterceptor> provider) {
        this.module = module;
        this.provider = provider;
    }

    public static VersionClientProvider create(AppModule module, Provider<AppVersionInterceptor> provider) {
        return new VersionClientProvider(module, provider);
    }

    @Override
    public okhttp3.OkHttpClient get() {
        // A null client throws NullPointerException with the message below.
        return Preconditions.checkNotNull(
                module.provideBaseClient(provider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
