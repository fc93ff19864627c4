/*
 * Supplies a Retrofit built by AppModule.provideGoogleRetrofit from a Gson and an OkHttpClient.
 * Both are fetched from their providers on every get(). Unlike the Env and plain Retrofit
 * factories, no EnvironmentNames value is passed. A null module result throws
 * NullPointerException.
 */
package com.p4.p2p.di.component;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ProvideGoogleRetrofitFactory implements Factory<Retrofit> {
  private final AppModule module;

  private final Provider<com.google.gson.Gson> gsonProvider;

  private final Provider<okhttp3.OkHttpClient> sessionProvider;

  public ProvideGoogleRetrofitFactory(AppModule module, Provider<com.google.gson.Gson> gsonProvider,
      Provider<okhttp3.OkHttpClient> sessionProvider) {
    this.module = module;
    this.gsonProvider = gsonProvider;
    this.sessionProvider = sessionProvider;
  }

  @Override
  public Retrofit get() {
    // The Gson is fetched before the client because Java evaluates arguments left to right.
    return Preconditions.checkNotNull(
        module.provideGoogleRetrofit(gsonProvider.get(), sessionProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ProvideGoogleRetrofitFactory create(AppModule module,
      Provider<com.google.gson.Gson> gsonProvider, Provider<okhttp3.OkHttpClient> sessionProvider) {
    return new ProvideGoogleRetrofitFactory(module, gsonProvider, sessionProvider);
  }
}
