/*
 * Builds an AuthInterceptor for Dagger. get constructs it, then sets the onboarding retrofit
 * service, the AuthTokenPrefs and a StringStateHandler through OnboardingMembersInjector. Each get
 * call fetches from the three Providers again and returns a new interceptor, while create only
 * stores the Providers.
 */
package com.p4.p2p.utils;

import com.p4.p2p.api.onboarding.OnboardingRetrofitService;
import com.p4.p2p.utils.prefs.AuthTokenPrefs;

public final class OnboardingFactory implements dagger.internal.Factory<AuthInterceptor> {
  private final javax.inject.Provider<OnboardingRetrofitService> serviceProvider;

  /**
   * Supplies the AuthTokenPrefs that becomes the interceptor's sessionPersistence through
   * injectLoader.
   */
  private final javax.inject.Provider<AuthTokenPrefs> loaderProvider;

  /**
   * Supplies the StringStateHandler that injectCache stores as the interceptor's twilioTokenState.
   */
  private final javax.inject.Provider<StringStateHandler> cacheProvider;

  public OnboardingFactory(javax.inject.Provider<OnboardingRetrofitService> serviceProvider,
      javax.inject.Provider<AuthTokenPrefs> loaderProvider, javax.inject.Provider<StringStateHandler> cacheProvider) {
    this.serviceProvider = serviceProvider;
    this.loaderProvider = loaderProvider;
    this.cacheProvider = cacheProvider;
  }

  @Override
  public AuthInterceptor get() {
    AuthInterceptor instance = new AuthInterceptor();
    OnboardingMembersInjector.injectService(instance, serviceProvider.get());
    OnboardingMembersInjector.injectLoader(instance, loaderProvider.get());
    OnboardingMembersInjector.injectCache(instance, cacheProvider.get());
    return instance;
  }

  public static OnboardingFactory create(javax.inject.Provider<OnboardingRetrofitService> serviceProvider,
      javax.inject.Provider<AuthTokenPrefs> loaderProvider, javax.inject.Provider<StringStateHandler> cacheProvider) {
    return new OnboardingFactory(serviceProvider, loaderProvider, cacheProvider);
  }
}
