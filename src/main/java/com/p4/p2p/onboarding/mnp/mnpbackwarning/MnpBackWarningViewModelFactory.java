/*
 * Builds MnpBackWarningRepositoryImpl objects from two providers that are stored on creation. Each
 * get() makes a new repository and sets its Retrofit service and error mapper through
 * MnpBackWarningViewModelMembersInjector.
 */
package com.p4.p2p.onboarding.mnp.mnpbackwarning;

import com.p4.p2p.api.onboarding.OnboardingRetrofitService;
import com.p4.p2p.utils.HttpErrorMapper;

public final class MnpBackWarningViewModelFactory implements dagger.internal.Factory<MnpBackWarningRepositoryImpl> {
  private final javax.inject.Provider<OnboardingRetrofitService> onboardingRetrofitServiceProvider;

  private final javax.inject.Provider<HttpErrorMapper> httpErrorMapperProvider;

  public MnpBackWarningViewModelFactory(
      javax.inject.Provider<OnboardingRetrofitService> onboardingRetrofitServiceProvider,
      javax.inject.Provider<HttpErrorMapper> httpErrorMapperProvider) {
    this.onboardingRetrofitServiceProvider = onboardingRetrofitServiceProvider;
    this.httpErrorMapperProvider = httpErrorMapperProvider;
  }

  public static MnpBackWarningViewModelFactory create(
      javax.inject.Provider<OnboardingRetrofitService> onboardingRetrofitServiceProvider,
      javax.inject.Provider<HttpErrorMapper> httpErrorMapperProvider) {
    return new MnpBackWarningViewModelFactory(onboardingRetrofitServiceProvider, httpErrorMapperProvider);}

  /**
   * Each call returns a distinct repository and asks both providers once. injectPreferences stores
   * the HttpErrorMapper in the httpExceptionHandler field.
   */
  @Override
  public MnpBackWarningRepositoryImpl get() {
    MnpBackWarningRepositoryImpl instance = new MnpBackWarningRepositoryImpl();
    MnpBackWarningViewModelMembersInjector.injectService(instance, onboardingRetrofitServiceProvider.get());
    MnpBackWarningViewModelMembersInjector.injectPreferences(instance, httpErrorMapperProvider.get());
    return instance;
  }
}
