/*
 * Builds a fresh AccountServiceImpl on each get call and fills three of its fields through
 * OnboardingManagerInjector. Each value is pulled from its Provider at that moment. create is a
 * static shorthand for the constructor.
 */
package com.p4.p2p.api.onboarding.injection;

import com.p4.p2p.api.onboarding.OnboardingRetrofitService;
import com.p4.p2p.utils.HttpErrorMapper;
import com.p4.p2p.utils.OnboardingResponseHandler;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class OnboardingManagerFactory implements Factory<AccountServiceImpl> {
  private final Provider<OnboardingRetrofitService> retrofitServiceProvider;
  /**
   * Supplies the HttpErrorMapper that ends up in the instance's httpExceptionHandler field.
   */
  private final Provider<HttpErrorMapper> prefsProvider;
  /**
   * Supplies the OnboardingResponseHandler that ends up in the instance's onboardingDataPersistor
   * field.
   */
  private final Provider<OnboardingResponseHandler> utilsProvider;

  public OnboardingManagerFactory(
      Provider<OnboardingRetrofitService> retrofitServiceProvider,
      Provider<HttpErrorMapper> prefsProvider,
      Provider<OnboardingResponseHandler> utilsProvider) {
    this.retrofitServiceProvider = retrofitServiceProvider;
    this.prefsProvider = prefsProvider;
    this.utilsProvider = utilsProvider;
  }

  @Override
  public AccountServiceImpl get() {
    AccountServiceImpl instance = new AccountServiceImpl();
    // The providers are queried again on every get, so whether two instances share these
    // dependencies depends on how each provider is scoped.
    OnboardingManagerInjector.setService(instance, retrofitServiceProvider.get());
    OnboardingManagerInjector.setPrefs(instance, prefsProvider.get());
    OnboardingManagerInjector.setUtils(instance, utilsProvider.get());
    return instance;
  }

  public static OnboardingManagerFactory create(
      Provider<OnboardingRetrofitService> retrofitServiceProvider,
      Provider<HttpErrorMapper> prefsProvider,
      Provider<OnboardingResponseHandler> utilsProvider) {
    return new OnboardingManagerFactory(retrofitServiceProvider, prefsProvider, utilsProvider);
  }
}
