/*
 * Static setters that the confirmation model factory uses to fill three
 * ApplicationConfirmationRepository fields; injectMembers sets none. The names differ from their
 * targets: injectService sets onboardingRetrofitService, injectRepository sets
 * httpExceptionHandler from an HttpErrorMapper, and injectPreferences sets onboardingDataPersistor
 * from an OnboardingResponseHandler.
 */
package com.p4.p2p.onboarding.mnp.mnpapplicationconfirmation.data;

import com.p4.p2p.api.onboarding.OnboardingRetrofitService;
import com.p4.p2p.utils.HttpErrorMapper;
import com.p4.p2p.utils.OnboardingResponseHandler;

import dagger.MembersInjector;

public final class MnpConfirmationModelInjector implements MembersInjector<ApplicationConfirmationRepository> {
  @Override
  public void injectMembers(ApplicationConfirmationRepository instance) {
  }

  public static void injectService(ApplicationConfirmationRepository instance,
      OnboardingRetrofitService onboardingRetrofitService) {
    instance.onboardingRetrofitService = onboardingRetrofitService;
  }

  public static void injectRepository(ApplicationConfirmationRepository instance,
      HttpErrorMapper httpExceptionHandler) {
    instance.httpExceptionHandler = httpExceptionHandler;
  }

  public static void injectPreferences(ApplicationConfirmationRepository instance,
      OnboardingResponseHandler onboardingDataPersistor) {
    instance.onboardingDataPersistor = onboardingDataPersistor;
  }
}
