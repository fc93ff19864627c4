/*
 * Supplies a Retrofit from AppModule.provideEnvRetrofit, given a Gson, an OkHttpClient and an
 * EnvironmentNames value from three providers. ProvideRetrofitFactory takes the same three inputs
 * but calls provideRetrofit, so the two differ only in which module method builds the result. A
 * null result throws NullPointerException.
 */
package com.p4.p2p.di.component;

import com.p4.p2p.utils.EnvironmentNames;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ProvideEnvRetrofitFactory implements Factory<Retrofit> {
  private final AppModule module;

  private final Provider<com.google.gson.Gson> gsonProvider;

  private final Provider<okhttp3.OkHttpClient> sessionProvider;

  /**
   * Supplies the EnvironmentNames value passed as the third module argument.
   */
  private final Provider<EnvironmentNames> clientProvider;

  public ProvideEnvRetrofitFactory(AppModule module, Provider<com.google.gson.Gson> gsonProvider,
      Provider<okhttp3.OkHttpClient> sessionProvider, Provider<EnvironmentNames> clientProvider) {
    this.module = module;
    this.gsonProvider = gsonProvider;
    this.sessionProvider = sessionProvider;
    this.clientProvider = clientProvider;
  }

  @Override
  public Retrofit get() {
    // Each provider is called once per get(), in argument order: Gson, then client, then
    // EnvironmentNames.
    return Preconditions.checkNotNull(
        module.provideEnvRetrofit(gsonProvider.get(), sessionProvider.get(), clientProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ProvideEnvRetrofitFactory create(AppModule module,
      Provider<com.google.gson.Gson> gsonProvider, Provider<okhttp3.OkHttpClient> sessionProvider,
      Provider<EnvironmentNames> clientProvider) {
    return new ProvideEnvRetrofitFactory(module, gsonProvider, sessionProvider, clientProvider);
  }
}
