/*
 * Holds three providers and stores them in both create and the constructor without calling them.
 * In get() it builds the repository with its no-argument constructor, then asks each provider
 * once. Each result is handed to the matching NoPeselRepository_MembersInjector setter before the
 * instance is returned.
 */
package com.p4.p2p.onboarding.nopesel.di;

import com.p4.p2p.api.onboarding.OnboardingRetrofitService;
import com.p4.p2p.utils.HttpErrorMapper;
import com.p4.p2p.utils.OnboardingResponseHandler;

/**
 * Produces a new NoPeselRepositoryImpl on each get() call, filled through
 * NoPeselRepository_MembersInjector.
 */
public final class NoPeselRepository_Factory implements dagger.internal.Factory<NoPeselRepositoryImpl> {
  /**
   * Names do not follow types: schedulersProvider gives an HttpErrorMapper and
   * errorHandlerProvider an OnboardingResponseHandler.
   */
  private final javax.inject.Provider<OnboardingRetrofitService> serviceProvider;

  private final javax.inject.Provider<HttpErrorMapper> schedulersProvider;

  private final javax.inject.Provider<OnboardingResponseHandler> errorHandlerProvider;

  public NoPeselRepository_Factory(javax.inject.Provider<OnboardingRetrofitService> serviceProvider,
      javax.inject.Provider<HttpErrorMapper> schedulersProvider,
      javax.inject.Provider<OnboardingResponseHandler> errorHandlerProvider) {
    this.serviceProvider = serviceProvider;
    this.schedulersProvider = schedulersProvider;
    this.errorHandlerProvider = errorHandlerProvider;
  }

  @Override
  public NoPeselRepositoryImpl get() {
    // The service, the error mapper and the response handler are set in that order, each after
    // construction, so the constructor sees none of them.
    NoPeselRepositoryImpl instance = new NoPeselRepositoryImpl();
    NoPeselRepository_MembersInjector.injectService(instance, serviceProvider.get());
    NoPeselRepository_MembersInjector.injectSchedulers(instance, schedulersProvider.get());
    NoPeselRepository_MembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    return instance;
  }

  public static NoPeselRepository_Factory create(
      javax.inject.Provider<OnboardingRetrofitService> serviceProvider,
      javax.inject.Provider<HttpErrorMapper> schedulersProvider,
      javax.inject.Provider<OnboardingResponseHandler> errorHandlerProvider) {
    // Nothing is fetched here, and every dependency is obtained at the first get().
    return new NoPeselRepository_Factory(serviceProvider, schedulersProvider, errorHandlerProvider);
  }
}
