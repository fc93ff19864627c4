/*
 * Builds CancelConfirmationRepositoryImpl objects for Dagger. It keeps providers for a
 * SelfCareRetrofitService and an HttpErrorMapper, and on each get it makes a new repository and
 * passes it the current value of each provider through ConfirmationModelInjector. create is a
 * plain wrapper around the constructor.
 */
package com.p4.p2p.account.cancelconfirmation.deleteaccount;

import com.p4.p2p.api.selfcare.SelfCareRetrofitService;
import com.p4.p2p.utils.HttpErrorMapper;

public final class ConfirmationModelFactory implements dagger.internal.Factory<CancelConfirmationRepositoryImpl> {
  private final javax.inject.Provider<SelfCareRetrofitService> selfCareServiceProvider;

  private final javax.inject.Provider<HttpErrorMapper> httpErrorMapperProvider;

  public ConfirmationModelFactory(javax.inject.Provider<SelfCareRetrofitService> selfCareServiceProvider,
      javax.inject.Provider<HttpErrorMapper> httpErrorMapperProvider) {
    this.selfCareServiceProvider = selfCareServiceProvider;
    this.httpErrorMapperProvider = httpErrorMapperProvider;
  }

  @Override
  public CancelConfirmationRepositoryImpl get() {
    // Every get returns a distinct repository; whether the service and mapper are shared across
    // repositories depends on what the providers return.
    CancelConfirmationRepositoryImpl instance = new CancelConfirmationRepositoryImpl();
    ConfirmationModelInjector.injectSelfCareService(instance, selfCareServiceProvider.get());
    ConfirmationModelInjector.injectHttpExceptionHandler(instance, httpErrorMapperProvider.get());
    return instance;
  }

  public static ConfirmationModelFactory create(
      javax.inject.Provider<SelfCareRetrofitService> selfCareServiceProvider,
      javax.inject.Provider<HttpErrorMapper> httpErrorMapperProvider) {
    return new ConfirmationModelFactory(selfCareServiceProvider, httpErrorMapperProvider);
  }
}
