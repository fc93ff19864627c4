/*
 * Supplies an OnboardingRetrofitService from AppModule.provideOnboardingApi, given the Retrofit
 * from its provider. ProvideOnboardingServiceFactory yields the same type through
 * provideOnboardingService instead. The Retrofit is fetched on every get(), and a null result
 * throws NullPointerException.
 */
package com.p4.p2p.di.component;

import com.p4.p2p.api.onboarding.OnboardingRetrofitService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ProvideOnboardingServiceAltFactory implements Factory<OnboardingRetrofitService> {
  private final AppModule module;

  private final Provider<Retrofit> retrofitProvider;

  public ProvideOnboardingServiceAltFactory(AppModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public OnboardingRetrofitService get() {
    return Preconditions.checkNotNull(
        module.provideOnboardingApi(retrofitProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Same result as the constructor.
   */
  public static ProvideOnboardingServiceAltFactory create(AppModule module,
      Provider<Retrofit> retrofitProvider) {
    return new ProvideOnboardingServiceAltFactory(module, retrofitProvider);
  }
}
