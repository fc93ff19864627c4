package com.p4.p2p.splash.session;

import com.p4.p2p.api.onboarding.OnboardingRetrofitService;
import com.p4.p2p.utils.HttpErrorMapper;

/**
 * Builds a new SplashSessionProvider on every get() and fills its two fields through
 * PresenterMembersInjector.
 */
public final class PresenterFactory implements e.a.b_2<SplashSessionProvider> {
  private final f.a.a_2<OnboardingRetrofitService> serviceProvider;

  private final f.a.a_2<HttpErrorMapper> preferencesProvider;

  public PresenterFactory(f.a.a_2<OnboardingRetrofitService> serviceProvider,
      f.a.a_2<HttpErrorMapper> preferencesProvider) {
    this.serviceProvider = serviceProvider;
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public SplashSessionProvider get() {
    // Both providers are read again on each call, so each instance gets whatever they return at
    // that moment.
    SplashSessionProvider instance = new SplashSessionProvider();
    PresenterMembersInjector.injectService(instance, serviceProvider.get());
    PresenterMembersInjector.injectPreferences(instance, preferencesProvider.get());
    return instance;
  }

  public static PresenterFactory create(f.a.a_2<OnboardingRetrofitService> serviceProvider,
      f.a.a_2<HttpErrorMapper> preferencesProvider) {
    return new PresenterFactory(serviceProvider, preferencesProvider);
  }
}
