/*
 * Builds ModeIntroRepositoryImpl objects from three providers stored on creation. Each get() makes
 * a new repository and sets its Retrofit service, HTTP error mapper and response handler through
 * ModeIntroViewModelMembersInjector.
 */
package com.p4.p2p.onboarding.mnp.modeintro.contract;

import com.p4.p2p.api.onboarding.OnboardingRetrofitService;
import com.p4.p2p.utils.HttpErrorMapper;
import com.p4.p2p.utils.OnboardingResponseHandler;

public final class ModeIntroViewModelFactory implements dagger.internal.Factory<ModeIntroRepositoryImpl> {
  private final javax.inject.Provider<OnboardingRetrofitService> onboardingRetrofitServiceProvider;

  private final javax.inject.Provider<HttpErrorMapper> httpErrorMapperProvider;

  private final javax.inject.Provider<OnboardingResponseHandler> onboardingResponseHandlerProvider;

  /**
   * The parameter order here must match create() and its new expression so each provider reaches
   * the right field.
   */
  public ModeIntroViewModelFactory(javax.inject.Provider<OnboardingRetrofitService> onboardingRetrofitServiceProvider,
      javax.inject.Provider<HttpErrorMapper> httpErrorMapperProvider,
      javax.inject.Provider<OnboardingResponseHandler> onboardingResponseHandlerProvider) {
    this.onboardingRetrofitServiceProvider = onboardingRetrofitServiceProvider;
    this.httpErrorMapperProvider = httpErrorMapperProvider;
    this.onboardingResponseHandlerProvider = onboardingResponseHandlerProvider;
  }

  public static ModeIntroViewModelFactory create(javax.inject.Provider<OnboardingRetrofitService> onboardingRetrofitServiceProvider,
      javax.inject.Provider<HttpErrorMapper> httpErrorMapperProvider,
      javax.inject.Provider<OnboardingResponseHandler> onboardingResponseHandlerProvider) {
    return new ModeIntroViewModelFactory(onboardingRetrofitServiceProvider, httpErrorMapperProvider, onboardingResponseHandlerProvider);}

  @Override
  public ModeIntroRepositoryImpl get() {
    // Every get() returns a distinct repository and asks each provider once.
    ModeIntroRepositoryImpl instance = new ModeIntroRepositoryImpl();
    ModeIntroViewModelMembersInjector.injectService(instance, onboardingRetrofitServiceProvider.get());
    // The HttpErrorMapper is stored in httpExceptionHandler.
    ModeIntroViewModelMembersInjector.injectPreferences(instance, httpErrorMapperProvider.get());
    // The OnboardingResponseHandler ends up in onboardingDataPersistor.
    ModeIntroViewModelMembersInjector.injectCache(instance, onboardingResponseHandlerProvider.get());
    return instance;
  }
}
