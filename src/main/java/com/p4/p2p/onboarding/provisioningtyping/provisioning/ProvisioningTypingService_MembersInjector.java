/*
 * Writes the four dependencies of a ProvisioningTypingRepositoryImpl into its fields, one static
 * method each, in the order ProvisioningTypingServiceFactory calls them; injectMembers leaves the
 * instance untouched.
 */
package com.p4.p2p.onboarding.provisioningtyping.provisioning;

import com.p4.p2p.api.onboarding.OnboardingRetrofitService;
import com.p4.p2p.api.selfcare.SelfCareRetrofitService;
import com.p4.p2p.utils.HttpErrorMapper;
import com.p4.p2p.utils.OnboardingResponseHandler;

public final class ProvisioningTypingService_MembersInjector implements dagger.MembersInjector<ProvisioningTypingRepositoryImpl> {

  @Override
  public void injectMembers(ProvisioningTypingRepositoryImpl instance) {
  }

  public static void injectOnboardingService(ProvisioningTypingRepositoryImpl provisioningTypingRepositoryImpl, OnboardingRetrofitService onboardingRetrofitService) {
    // Each setter overwrites its field with no null check, so a later call replaces an earlier
    // value.
    provisioningTypingRepositoryImpl.onboardingRetrofitService = onboardingRetrofitService;
  }

  public static void injectSelfCareService(ProvisioningTypingRepositoryImpl provisioningTypingRepositoryImpl, SelfCareRetrofitService selfcareRetrofitService) {
    provisioningTypingRepositoryImpl.selfcareRetrofitService = selfcareRetrofitService;
  }

  public static void injectSession(ProvisioningTypingRepositoryImpl provisioningTypingRepositoryImpl, HttpErrorMapper httpExceptionHandler) {
    // The HttpErrorMapper that the factory takes from sessionProvider is stored under
    // httpExceptionHandler.
    provisioningTypingRepositoryImpl.httpExceptionHandler = httpExceptionHandler;
  }

  public static void injectDeviceInfo(ProvisioningTypingRepositoryImpl provisioningTypingRepositoryImpl, OnboardingResponseHandler onboardingDataPersistor) {
    // The OnboardingResponseHandler goes into onboardingDataPersistor.
    provisioningTypingRepositoryImpl.onboardingDataPersistor = onboardingDataPersistor;
  }
}
