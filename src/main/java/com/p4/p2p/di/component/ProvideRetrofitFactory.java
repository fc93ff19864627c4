/*
 * Supplies a Retrofit from AppModule.provideRetrofit, given a Gson, an OkHttpClient and an
 * EnvironmentNames value from three providers. ProvideEnvRetrofitFactory takes the same inputs but
 * calls provideEnvRetrofit, so the two differ only in which module method builds the result. A
 * null result throws NullPointerException.
 */
package com.p4.p2p.di.component;

import com.p4.p2p.utils.EnvironmentNames;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ProvideRetrofitFactory implements Factory<Retrofit> {
  private final AppModule module;

  private final Provider<com.google.gson.Gson> gsonProvider;

  private final Provider<okhttp3.OkHttpClient> sessionProvider;

  /**
   * Supplies the EnvironmentNames value passed as the third module argument.
   */
  private final Provider<EnvironmentNames> clientProvider;

  public ProvideRetrofitFactory(AppModule module, Provider<com.google.gson.Gson> gsonProvider,
      Provider<okhttp3.OkHttpClient> sessionProvider, Provider<EnvironmentNames> clientProvider) {
    this.module = module;
    this.gsonProvider = gsonProvider;
    this.sessionProvider = sessionProvider;
    this.clientProvider = clientProvider;
  }

  @Override
  public Retrofit get() {
    // All three providers are called on every get(), Gson first, then the client, then
    // EnvironmentNames.
    return Preconditions.checkNotNull(
        module.provideRetrofit(gsonProvider.get(), sessionProvider.get(), clientProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ProvideRetrofitFactory create(AppModule module,
      Provider<com.google.gson.Gson> gsonProvider, Provider<okhttp3.OkHttpClient> sessionProvider,
      Provider<EnvironmentNames> clientProvider) {
    return new ProvideRetrofitFactory(module, gsonProvider, sessionProvider, clientProvider);
  }
}
