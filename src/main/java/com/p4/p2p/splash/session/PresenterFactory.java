/*
 * Builds SplashSessionProvider objects for Dagger. Each get call constructs a new provider, pulls
 * the retrofit service and the HttpErrorMapper from the two held Providers, and hands them to
 * PresenterMembersInjector before returning it. The static create method only wraps the two
 * Providers, so no dependency is fetched until get runs.
 */
package com.p4.p2p.splash.session;

import com.p4.p2p.api.onboarding.OnboardingRetrofitService;
import com.p4.p2p.utils.HttpErrorMapper;

public final class PresenterFactory implements dagger.internal.Factory<SplashSessionProvider> {
  private final javax.inject.Provider<OnboardingRetrofitService> serviceProvider;

  private final javax.inject.Provider<HttpErrorMapper> preferencesProvider;

  public PresenterFactory(javax.inject.Provider<OnboardingRetrofitService> serviceProvider,
      javax.inject.Provider<HttpErrorMapper> preferencesProvider) {
    this.serviceProvider = serviceProvider;
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public SplashSessionProvider get() {
    // Dependencies are set after construction, so the object is only fully wired once both inject
    // calls below have returned.
    SplashSessionProvider instance = new SplashSessionProvider();
    PresenterMembersInjector.injectService(instance, serviceProvider.get());
    PresenterMembersInjector.injectPreferences(instance, preferencesProvider.get());
    return instance;
  }

  public static PresenterFactory create(javax.inject.Provider<OnboardingRetrofitService> serviceProvider,
      javax.inject.Provider<HttpErrorMapper> preferencesProvider) {
    return new PresenterFactory(serviceProvider, preferencesProvider);
  }
}
