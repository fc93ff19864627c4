/*
 * Builds a new ConfigurationRepository per get and gives it the onboarding Retrofit service and an
 * HttpErrorMapper via OnboardingSessionInjector. Both values are pulled from their providers at
 * call time.
 */
package com.p4.p2p.config;

import com.p4.p2p.api.onboarding.OnboardingRetrofitService;
import com.p4.p2p.utils.HttpErrorMapper;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class OnboardingSessionFactory implements Factory<ConfigurationRepository> {
  private final Provider<OnboardingRetrofitService> serviceProvider;
  /**
   * Supplies the HttpErrorMapper stored in the repository's httpExceptionHandler field.
   */
  private final Provider<HttpErrorMapper> prefsProvider;

  public OnboardingSessionFactory(Provider<OnboardingRetrofitService> serviceProvider,
      Provider<HttpErrorMapper> prefsProvider) {
    this.serviceProvider = serviceProvider;
    this.prefsProvider = prefsProvider;
  }

  @Override
  public ConfigurationRepository get() {
    ConfigurationRepository instance = new ConfigurationRepository();
    // The instance is returned only after both fields are assigned.
    OnboardingSessionInjector.setService(instance, serviceProvider.get());
    OnboardingSessionInjector.setPrefs(instance, prefsProvider.get());
    return instance;
  }

  public static OnboardingSessionFactory create(
      Provider<OnboardingRetrofitService> serviceProvider,
      Provider<HttpErrorMapper> prefsProvider) {
    return new OnboardingSessionFactory(serviceProvider, prefsProvider);
  }
}
