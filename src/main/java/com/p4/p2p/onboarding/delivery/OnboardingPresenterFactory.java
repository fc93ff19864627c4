/*
 * Builds a new DeliveryRepositoryImpl on each get() call. It fills the repository's four
 * dependency fields (the Retrofit service, HttpErrorMapper, OnboardingStateHandler and
 * OnboardingResponseHandler) through OnboardingPresenterMembersInjector's static setters. It has
 * the same shape as AccountAboutEditionRepositoryFactory but takes the checkpoint state in place
 * of the about-me state.
 */
package com.p4.p2p.onboarding.delivery;

import com.p4.p2p.api.onboarding.OnboardingRetrofitService;
import com.p4.p2p.utils.HttpErrorMapper;
import com.p4.p2p.utils.OnboardingResponseHandler;
import com.p4.p2p.utils.OnboardingStateHandler;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class OnboardingPresenterFactory implements Factory<DeliveryRepositoryImpl> {
  private final Provider<OnboardingRetrofitService> retrofitServiceProvider;

  private final Provider<HttpErrorMapper> httpExceptionHandlerProvider;

  /**
   * Yields the OnboardingStateHandler stored as checkpointState, the one dependency that the
   * about-edition repository does not take.
   */
  private final Provider<OnboardingStateHandler> checkpointStateProvider;

  private final Provider<OnboardingResponseHandler> onboardingDataPersistorProvider;

  public OnboardingPresenterFactory(Provider<OnboardingRetrofitService> retrofitServiceProvider,
      Provider<HttpErrorMapper> httpExceptionHandlerProvider, Provider<OnboardingStateHandler> checkpointStateProvider,
      Provider<OnboardingResponseHandler> onboardingDataPersistorProvider) {
    this.retrofitServiceProvider = retrofitServiceProvider;
    this.httpExceptionHandlerProvider = httpExceptionHandlerProvider;
    this.checkpointStateProvider = checkpointStateProvider;
    this.onboardingDataPersistorProvider = onboardingDataPersistorProvider;
  }

  /**
   * Arguments go in constructor order; the four Provider types all differ, so a swapped pair will
   * not compile.
   */
  public static OnboardingPresenterFactory create(
      Provider<OnboardingRetrofitService> retrofitServiceProvider, Provider<HttpErrorMapper> httpExceptionHandlerProvider,
      Provider<OnboardingStateHandler> checkpointStateProvider, Provider<OnboardingResponseHandler> onboardingDataPersistorProvider) {
    return new OnboardingPresenterFactory(retrofitServiceProvider, httpExceptionHandlerProvider, checkpointStateProvider,
        onboardingDataPersistorProvider);
  }

  @Override
  public DeliveryRepositoryImpl get() {
    // The setters run in provider order; an exception from any provider leaves the half-built
    // repository unreturned.
    DeliveryRepositoryImpl instance = new DeliveryRepositoryImpl();
    OnboardingPresenterMembersInjector.setRetrofitService(instance, retrofitServiceProvider.get());
    OnboardingPresenterMembersInjector.setHttpExceptionHandler(instance, httpExceptionHandlerProvider.get());
    OnboardingPresenterMembersInjector.setCheckpointState(instance, checkpointStateProvider.get());
    OnboardingPresenterMembersInjector.setOnboardingDataPersistor(instance, onboardingDataPersistorProvider.get());
    return instance;
  }
}
