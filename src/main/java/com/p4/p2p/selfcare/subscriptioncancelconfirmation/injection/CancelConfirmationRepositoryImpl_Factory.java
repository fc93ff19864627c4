/*
 * Builds a CancelConfirmationRepositoryImpl by calling its no-argument constructor, then storing
 * one SelfCareRetrofitService and one HttpErrorMapper from the two providers through the members
 * injector. The providers are queried only inside get(), once each per call, and every call yields
 * a new repository object.
 */
package com.p4.p2p.selfcare.subscriptioncancelconfirmation.injection;

import com.p4.p2p.api.selfcare.SelfCareRetrofitService;
import com.p4.p2p.utils.HttpErrorMapper;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class CancelConfirmationRepositoryImpl_Factory implements Factory<CancelConfirmationRepositoryImpl> {
  private final Provider<SelfCareRetrofitService> selfCareServiceProvider;

  private final Provider<HttpErrorMapper> httpExceptionHandlerProvider;

  public CancelConfirmationRepositoryImpl_Factory(Provider<SelfCareRetrofitService> selfCareServiceProvider, Provider<HttpErrorMapper> httpExceptionHandlerProvider) {  
    this.selfCareServiceProvider = selfCareServiceProvider;
    this.httpExceptionHandlerProvider = httpExceptionHandlerProvider;
  }

  @Override
  public CancelConfirmationRepositoryImpl get() {  
    // Both fields are still null while the constructor runs; the next two lines set them before
    // the instance leaves this method.
    CancelConfirmationRepositoryImpl instance = new CancelConfirmationRepositoryImpl();
    CancelConfirmationRepositoryImpl_MembersInjector.injectSelfCareService(instance, selfCareServiceProvider.get());
    CancelConfirmationRepositoryImpl_MembersInjector.injectHttpExceptionHandler(instance, httpExceptionHandlerProvider.get());
    return instance;
  }

  public static CancelConfirmationRepositoryImpl_Factory create(Provider<SelfCareRetrofitService> selfCareServiceProvider, Provider<HttpErrorMapper> httpExceptionHandlerProvider) {  
    return new CancelConfirmationRepositoryImpl_Factory(selfCareServiceProvider, httpExceptionHandlerProvider);
  }
}
