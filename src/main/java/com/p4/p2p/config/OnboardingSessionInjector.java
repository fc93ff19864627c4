/*
 * Static setters that store the onboarding Retrofit service and an HttpErrorMapper in a
 * ConfigurationRepository's fields; each call replaces the previous value.
 */
package com.p4.p2p.config;

import com.p4.p2p.api.onboarding.OnboardingRetrofitService;
import com.p4.p2p.utils.HttpErrorMapper;

public final class OnboardingSessionInjector {
  public static void setService(ConfigurationRepository instance,
      OnboardingRetrofitService service) {
    instance.onboardingRetrofitService = service;
  }

  public static void setPrefs(ConfigurationRepository instance, HttpErrorMapper prefs) {
    instance.httpExceptionHandler = prefs;
  }
}
