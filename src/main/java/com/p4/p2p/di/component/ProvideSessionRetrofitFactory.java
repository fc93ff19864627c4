/*
 * Supplies a Retrofit from a Gson and an OkHttpClient, each taken from its own provider. The
 * constructor and create() only store the module and the two providers, and all work happens in
 * get().
 */
package com.p4.p2p.di.component;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ProvideSessionRetrofitFactory implements Factory<Retrofit> {
  private final AppModule module;

  /**
   * Supplies the Gson passed as the module method's first argument.
   */
  private final Provider<com.google.gson.Gson> gsonProvider;

  /**
   * Supplies the OkHttpClient passed as the module method's second argument.
   */
  private final Provider<okhttp3.OkHttpClient> sessionProvider;

  public ProvideSessionRetrofitFactory(AppModule module, Provider<com.google.gson.Gson> gsonProvider,
      Provider<okhttp3.OkHttpClient> sessionProvider) {
    this.module = module;
    this.gsonProvider = gsonProvider;
    this.sessionProvider = sessionProvider;
  }

  @Override
  public Retrofit get() {
    // Same two inputs as ProvideGoogleRetrofitFactory, but they go to provideGoogleMarketingRetrofit. Both
    // providers are asked on each get(), and a null result throws.
    return Preconditions.checkNotNull(
        module.provideGoogleMarketingRetrofit(gsonProvider.get(), sessionProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ProvideSessionRetrofitFactory create(AppModule module,
      Provider<com.google.gson.Gson> gsonProvider, Provider<okhttp3.OkHttpClient> sessionProvider) {
    // Same result as calling the constructor directly.
    return new ProvideSessionRetrofitFactory(module, gsonProvider, sessionProvider);
  }
}
