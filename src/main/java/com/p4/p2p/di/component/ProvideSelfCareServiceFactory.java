/*
 * Supplies a SelfCareRetrofitService from AppModule.provideSelfCareApi, given the Retrofit from
 * its provider. The Retrofit is fetched and the module called again on every get(). A null result
 * throws NullPointerException through Preconditions.checkNotNull.
 */
package com.p4.p2p.di.component;

import com.p4.p2p.api.selfcare.SelfCareRetrofitService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ProvideSelfCareServiceFactory implements Factory<SelfCareRetrofitService> {
  private final AppModule module;

  private final Provider<Retrofit> retrofitProvider;

  public ProvideSelfCareServiceFactory(AppModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public SelfCareRetrofitService get() {
    return Preconditions.checkNotNull(
        module.provideSelfCareApi(retrofitProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Same result as calling the constructor directly.
   */
  public static ProvideSelfCareServiceFactory create(AppModule module,
      Provider<Retrofit> retrofitProvider) {
    return new ProvideSelfCareServiceFactory(module, retrofitProvider);
  }
}
