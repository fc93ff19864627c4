package com.p4.p2p.utils;

import com.p4.p2p.api.onboarding.OnboardingRetrofitService;
import com.p4.p2p.utils.prefs.AuthTokenPrefs;

/**
 * Builds an AuthInterceptor per get(), injecting service, then AuthTokenPrefs, then
 * StringStateHandler.
 */
public final class OnboardingFactory implements e.a.b_2<AuthInterceptor> {
  private final f.a.a_2<OnboardingRetrofitService> serviceProvider;

  /**
   * The AuthTokenPrefs from here is stored in sessionPersistence by injectLoader.
   */
  private final f.a.a_2<AuthTokenPrefs> loaderProvider;

  /**
   * The StringStateHandler from here is stored in twilioTokenState by injectCache.
   */
  private final f.a.a_2<StringStateHandler> cacheProvider;

  public OnboardingFactory(f.a.a_2<OnboardingRetrofitService> serviceProvider,
      f.a.a_2<AuthTokenPrefs> loaderProvider, f.a.a_2<StringStateHandler> cacheProvider) {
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

  public static OnboardingFactory create(f.a.a_2<OnboardingRetrofitService> serviceProvider,
      f.a.a_2<AuthTokenPrefs> loaderProvider, f.a.a_2<StringStateHandler> cacheProvider) {
    return new OnboardingFactory(serviceProvider, loaderProvider, cacheProvider);
  }
}
