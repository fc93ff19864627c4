/*
 * Writes each of the five dependencies of a ProvisioningScanService into its field through a
 * separate static method, which ProvisioningScanServiceFactory calls in a fixed order;
 * injectMembers leaves the instance as it is.
 */
package com.p4.p2p.onboarding.provisioningscan.injection;

import com.p4.p2p.a.AnalyticsTracker;
import com.p4.p2p.api.onboarding.OnboardingRetrofitService;
import com.p4.p2p.api.selfcare.SelfCareRetrofitService;
import com.p4.p2p.utils.HttpErrorMapper;
import com.p4.p2p.utils.OnboardingResponseHandler;

public final class ProvisioningScanService_MembersInjector implements dagger.MembersInjector<ProvisioningScanService> {

  @Override
  public void injectMembers(ProvisioningScanService instance) {
  }

  public static void injectOnboardingService(ProvisioningScanService provisioningScanService, OnboardingRetrofitService onboardingRetrofitService) {
    // Each setter simply overwrites its field, so calling one twice keeps the last value.
    provisioningScanService.onboardingRetrofitService = onboardingRetrofitService;
  }

  public static void injectSelfCareService(ProvisioningScanService provisioningScanService, SelfCareRetrofitService selfcareRetrofitService) {
    provisioningScanService.selfcareRetrofitService = selfcareRetrofitService;
  }

  /**
   * injectSession stores the HttpErrorMapper.
   */
  public static void injectSession(ProvisioningScanService provisioningScanService, HttpErrorMapper httpExceptionHandler) {
    // The mapper lands in the field httpExceptionHandler.
    provisioningScanService.httpExceptionHandler = httpExceptionHandler;
  }

  /**
   * injectDeviceInfo stores the OnboardingResponseHandler, and injectApp the AnalyticsTracker.
   */
  public static void injectDeviceInfo(ProvisioningScanService provisioningScanService, OnboardingResponseHandler onboardingDataPersistor) {
    // Kept in the onboardingDataPersistor field.
    provisioningScanService.onboardingDataPersistor = onboardingDataPersistor;
  }

  public static void injectApp(ProvisioningScanService provisioningScanService, AnalyticsTracker analyticsTracker) {
    // The tracker is stored in the field named analytics.
    provisioningScanService.analytics = analyticsTracker;
  }
}
