package com.p4.p2p.utils;

import com.p4.p2p.api.onboarding.OnboardingRetrofitService;
import com.p4.p2p.utils.prefs.AuthTokenPrefs;

public final class OnboardingMembersInjector {
  /**
   * Stores the StringStateHandler in twilioTokenState, not in a cache field.
   */
  public static void injectCache(AuthInterceptor instance, StringStateHandler twilioTokenState) {
    instance.twilioTokenState = twilioTokenState;
  }

  public static void injectService(AuthInterceptor instance,
      OnboardingRetrofitService onboardingService) {
    instance.onboardingService = onboardingService;
  }

  /**
   * Stores the AuthTokenPrefs in sessionPersistence.
   */
  public static void injectLoader(AuthInterceptor instance, AuthTokenPrefs sessionPersistence) {
    instance.sessionPersistence = sessionPersistence;
  }
}
