/*
 * Dagger factory that turns a Retrofit instance into the API service interface through AppModule,
 * and rejects a null service.
 */
package com.p4.p2p.di.component;

import com.p4.p2p.api.googleapi.GoogleApiRetrofitService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class GoogleApiServiceProvider implements Factory<GoogleApiRetrofitService> {
    private final AppModule module;

    /**
     * Retrofit source, pulled on each get(), so the service is created against whatever Retrofit
     * binding the component supplies.
     */
    private final Provider<Retrofit> provider;

    public GoogleApiServiceProvider(AppModule module, Provider<Retrofit> provider) {
        this.module = module;
        this.provider = provider;
    }

    public static GoogleApiServiceProvider create(AppModule module, Provider<Retrofit> provider) {
        return new GoogleApiServiceProvider(module, provider);
    }

    @Override
    public GoogleApiRetrofitService get() {
        // A null from the module throws NullPointerException with the message below.
        return Preconditions.checkNotNull(
                module.provideGoogleApi(provider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
