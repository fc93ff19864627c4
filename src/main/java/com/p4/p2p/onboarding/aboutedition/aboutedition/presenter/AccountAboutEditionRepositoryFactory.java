/*
 * Creates AboutEditionRepositoryImpl instances for Dagger. Each get() call builds a new repository
 * and fills its four dependency fields through AccountAboutEditionRepositoryMembersInjector's
 * static setters. The repository receives the onboarding Retrofit service, an HttpErrorMapper, an
 * OnboardingResponseHandler and the about-me state, each fetched from its provider once per call.
 */
package com.p4.p2p.onboarding.aboutedition.aboutedition.presenter;

import com.p4.p2p.api.onboarding.OnboardingRetrofitService;
import com.p4.p2p.onboarding.aboutme.factory.AccountAboutMeState;
import com.p4.p2p.utils.HttpErrorMapper;
import com.p4.p2p.utils.OnboardingResponseHandler;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class AccountAboutEditionRepositoryFactory implements
    Factory<AboutEditionRepositoryImpl> {
  /**
   * Yields the OnboardingRetrofitService stored as onboardingRetrofitService.
   */
  private final Provider<OnboardingRetrofitService> retrofitServiceProvider;

  /**
   * Yields the HttpErrorMapper stored as httpExceptionHandler.
   */
  private final Provider<HttpErrorMapper> httpExceptionHandlerProvider;

  /**
   * Yields the OnboardingResponseHandler stored as onboardingDataPersistor.
   */
  private final Provider<OnboardingResponseHandler> onboardingDataPersistorProvider;

  private final Provider<AccountAboutMeState> aboutMeProvider;

  public AccountAboutEditionRepositoryFactory(Provider<OnboardingRetrofitService> retrofitServiceProvider,
      Provider<HttpErrorMapper> httpExceptionHandlerProvider, Provider<OnboardingResponseHandler> onboardingDataPersistorProvider,
      Provider<AccountAboutMeState> aboutMeProvider) {
    this.retrofitServiceProvider = retrofitServiceProvider;
    this.httpExceptionHandlerProvider = httpExceptionHandlerProvider;
    this.onboardingDataPersistorProvider = onboardingDataPersistorProvider;
    this.aboutMeProvider = aboutMeProvider;
  }

  /**
   * Takes the same four providers in the same order as the constructor; each has a distinct type,
   * so a swapped argument fails to compile.
   */
  public static AccountAboutEditionRepositoryFactory create(
      Provider<OnboardingRetrofitService> retrofitServiceProvider, Provider<HttpErrorMapper> httpExceptionHandlerProvider,
      Provider<OnboardingResponseHandler> onboardingDataPersistorProvider, Provider<AccountAboutMeState> aboutMeProvider) {
    return new AccountAboutEditionRepositoryFactory(retrofitServiceProvider, httpExceptionHandlerProvider, onboardingDataPersistorProvider, aboutMeProvider);
  }

  @Override
  public AboutEditionRepositoryImpl get() {
    // The setters run in provider order; if any provider throws, the partly filled repository is
    // dropped and the exception propagates to the caller.
    AboutEditionRepositoryImpl instance = new AboutEditionRepositoryImpl();
    AccountAboutEditionRepositoryMembersInjector.setRetrofitService(instance, retrofitServiceProvider.get());
    AccountAboutEditionRepositoryMembersInjector.setHttpExceptionHandler(instance, httpExceptionHandlerProvider.get());
    AccountAboutEditionRepositoryMembersInjector.setOnboardingDataPersistor(instance, onboardingDataPersistorProvider.get());
    // aboutMeProvider yields an AccountAboutMeState, which the repository keeps as
    // accountAboutMeState.
    AccountAboutEditionRepositoryMembersInjector.setAboutMe(instance, aboutMeProvider.get());
    return instance;
  }
}
