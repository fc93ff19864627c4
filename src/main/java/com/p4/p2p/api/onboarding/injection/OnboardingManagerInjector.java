/*
 * Static setters that each write one dependency into a field of an AccountServiceImpl;
 * OnboardingManagerFactory calls all three right after constructing the instance.
 */
package com.p4.p2p.api.onboarding.injection;

import com.p4.p2p.api.onboarding.OnboardingRetrofitService;
import com.p4.p2p.utils.HttpErrorMapper;
import com.p4.p2p.utils.OnboardingResponseHandler;

public final class OnboardingManagerInjector {
  public static void setService(AccountServiceImpl instance,
      OnboardingRetrofitService service) {
    instance.onboardingRetrofitService = service;
  }

  public static void setPrefs(AccountServiceImpl instance, HttpErrorMapper prefs) {
    // The HttpErrorMapper is stored under the field name httpExceptionHandler, not under a name
    // matching the parameter.
    instance.httpExceptionHandler = prefs;
  }

  public static void setUtils(AccountServiceImpl instance, OnboardingResponseHandler utils) {
    instance.onboardingDataPersistor = utils;
  }
}
