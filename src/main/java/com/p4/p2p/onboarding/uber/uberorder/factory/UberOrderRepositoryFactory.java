/*
 * Builds UberOrderRepositoryImpl objects from three Providers: the onboarding Retrofit service, an
 * HTTP error mapper and an EmptyHolder. Each get call creates a new repository, then sets all
 * three fields through UberOrderRepositoryMembersInjector, reading each provider once.
 */
package com.p4.p2p.onboarding.uber.uberorder.factory;

import com.p4.p2p.api.onboarding.OnboardingRetrofitService;
import com.p4.p2p.utils.EmptyHolder;
import com.p4.p2p.utils.HttpErrorMapper;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Returns the implementation class UberOrderRepositoryImpl, not the UberOrderRepository type that
 * the presenter factory asks for.
 */
public final class UberOrderRepositoryFactory implements Factory<UberOrderRepositoryImpl> {
  private final Provider<OnboardingRetrofitService> serviceProvider;

  private final Provider<HttpErrorMapper> httpErrorMapperProvider;

  private final Provider<EmptyHolder> emptyHolderProvider;

  public UberOrderRepositoryFactory(Provider<OnboardingRetrofitService> serviceProvider,
      Provider<HttpErrorMapper> httpErrorMapperProvider, Provider<EmptyHolder> emptyHolderProvider) {
    this.serviceProvider = serviceProvider;
    this.httpErrorMapperProvider = httpErrorMapperProvider;
    this.emptyHolderProvider = emptyHolderProvider;
  }

  @Override
  public UberOrderRepositoryImpl get() {
    UberOrderRepositoryImpl instance = new UberOrderRepositoryImpl();
    UberOrderRepositoryMembersInjector.injectService(instance, serviceProvider.get());
    UberOrderRepositoryMembersInjector.injectHttpExceptionHandler(instance, httpErrorMapperProvider.get());
    // The EmptyHolder value ends up in the repository's retryPolicy field.
    UberOrderRepositoryMembersInjector.injectRetryPolicy(instance, emptyHolderProvider.get());
    return instance;
  }

  /**
   * Only builds the factory; its arguments go to the constructor in the same order, and no
   * provider is read here.
   */
  public static UberOrderRepositoryFactory create(
      Provider<OnboardingRetrofitService> serviceProvider, Provider<HttpErrorMapper> httpErrorMapperProvider,
      Provider<EmptyHolder> emptyHolderProvider) {
    return new UberOrderRepositoryFactory(serviceProvider, httpErrorMapperProvider, emptyHolderProvider);
  }
}
