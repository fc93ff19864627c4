/*
 * Dagger factory that builds the marketing API Retrofit service by passing a Retrofit instance to
 * AppModule.provideMarketingApi. It has the same shape as the other Retrofit-backed factory but
 * calls a separate module method.
 */
package com.p4.p2p.di.component;

import com.p4.p2p.api.marketing.GoogleMarketingApiRetrofitService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class GoogleMarketingServiceProvider implements Factory<GoogleMarketingApiRetrofitService> {
    private final AppModule module;

    /**
     * Retrofit is requested only when get() runs, so constructing this factory does not resolve
     * Retrofit.
     */
    private final Provider<Retrofit> provider;

    public GoogleMarketingServiceProvider(AppModule module, Provider<Retrofit> provider) {
        this.module = module;
        this.provider = provider;
    }

    public static GoogleMarketingServiceProvider create(AppModule module,
                                                        Provider<Retrofit> provider) {
        return new GoogleMarketingServiceProvider(module, provider);
    }

    @Override
    public GoogleMarketingApiRetrofitService get() {
        // Every call asks the provider for Retrofit and the module for a service. A null service
        // throws NullPointerException.
        return Preconditions.checkNotNull(
                module.provideMarketingApi(provider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
