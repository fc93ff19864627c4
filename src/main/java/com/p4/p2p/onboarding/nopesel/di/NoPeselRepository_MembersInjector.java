/*
 * Setters called by NoPeselRepository_Factory.get, each storing its argument in one
 * NoPeselRepositoryImpl field. injectMembers leaves the instance unchanged.
 */
package com.p4.p2p.onboarding.nopesel.di;

import com.p4.p2p.api.onboarding.OnboardingRetrofitService;
import com.p4.p2p.utils.HttpErrorMapper;
import com.p4.p2p.utils.OnboardingResponseHandler;

/**
 * Sets NoPeselRepositoryImpl fields directly: service, schedulers holding an HttpErrorMapper, and
 * errorHandler holding an OnboardingResponseHandler.
 */
public final class NoPeselRepository_MembersInjector implements dagger.MembersInjector<NoPeselRepositoryImpl> {
  @Override
  public void injectMembers(NoPeselRepositoryImpl instance) {
  }

  public static void injectService(NoPeselRepositoryImpl instance,
      OnboardingRetrofitService service) {
    // The Retrofit service is kept in onboardingRetrofitService.
    instance.onboardingRetrofitService = service;
  }

  public static void injectSchedulers(NoPeselRepositoryImpl instance,
      HttpErrorMapper schedulers) {
    // The schedulers argument is an HttpErrorMapper and is stored as httpExceptionHandler.
    instance.httpExceptionHandler = schedulers;
  }

  public static void injectErrorHandler(NoPeselRepositoryImpl instance,
      OnboardingResponseHandler errorHandler) {
    // The errorHandler argument is kept in onboardingDataPersistor, so code reading that field
    // gets the OnboardingResponseHandler.
    instance.onboardingDataPersistor = errorHandler;
  }

}
