/*
 * Static setters that write the four dependencies of OtpRepositoryImpl straight into its fields.
 * MsisdnOtpRepositoryFactory.get() calls them in the order service, error mapper, response
 * handler, analytics. None checks for null, so whatever the provider returns is stored unchanged.
 */
package com.p4.p2p.onboarding.mnp.msisdnotp.injection;

import com.p4.p2p.a.AnalyticsTracker;
import com.p4.p2p.api.onboarding.OnboardingRetrofitService;
import com.p4.p2p.utils.HttpErrorMapper;
import com.p4.p2p.utils.OnboardingResponseHandler;

public final class MsisdnOtpRepositoryMembersInjector implements dagger.MembersInjector<OtpRepositoryImpl> {
  @Override
  public void injectMembers(OtpRepositoryImpl instance) {
  }

  public static void injectService(OtpRepositoryImpl instance,
      OnboardingRetrofitService service) {
    instance.onboardingRetrofitService = service;
  }

  public static void injectScheduler(OtpRepositoryImpl instance, HttpErrorMapper scheduler) {
    // The HttpErrorMapper is stored in the httpExceptionHandler field.
    instance.httpExceptionHandler = scheduler;
  }

  public static void injectApplication(OtpRepositoryImpl instance, AnalyticsTracker application) {
    instance.analytics = application;
  }

  public static void injectDispatcher(OtpRepositoryImpl instance,
      OnboardingResponseHandler dispatcher) {
    // The OnboardingResponseHandler is stored in the onboardingDataPersistor field.
    instance.onboardingDataPersistor = dispatcher;
  }
}
