package com.p4.p2p.splash.session;

import com.p4.p2p.api.onboarding.OnboardingRetrofitService;
import com.p4.p2p.utils.HttpErrorMapper;

public final class PresenterMembersInjector implements dagger.MembersInjector<SplashSessionProvider> {
  public static void injectService(SplashSessionProvider instance, OnboardingRetrofitService service) {
    instance.onboardingRetrofitService = service;
  }

  /**
   * Stores the HttpErrorMapper in exceptionHandler, not in a field named preferences.
   */
  public static void injectPreferences(SplashSessionProvider instance, HttpErrorMapper preferences) {
    instance.httpExceptionHandler = preferences;
  }
}
