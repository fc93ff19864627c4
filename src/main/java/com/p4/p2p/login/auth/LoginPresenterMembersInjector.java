/*
 * Static setters that each copy one dependency unchanged into one field of a LoginRepositoryImpl;
 * LoginPresenterFactory calls all nine in turn after constructing the repository. A null argument
 * simply leaves its field null.
 */
package com.p4.p2p.login.auth;

import com.p4.p2p.a.AnalyticsTracker;
import com.p4.p2p.api.onboarding.OnboardingRetrofitService;
import com.p4.p2p.api.selfcare.SelfCareRetrofitService;
import com.p4.p2p.chat.twilio.TwilioChatManager;
import com.p4.p2p.utils.HttpErrorMapper;
import com.p4.p2p.utils.OnboardingResponseHandler;
import com.p4.p2p.utils.SelfCareSource;
import com.p4.p2p.utils.StringStateHandler;
import com.p4.p2p.utils.prefs.AuthTokenPrefs;

public final class LoginPresenterMembersInjector implements dagger.MembersInjector<LoginRepositoryImpl> {
  /**
   * injectMembers has an empty body, so calling it leaves all nine fields unset; only the static
   * setters below fill them.
   */
  @Override
  public void injectMembers(LoginRepositoryImpl instance) {
  }

  public static void injectOnboardingService(LoginRepositoryImpl instance,
      OnboardingRetrofitService onboardingService) {
    instance.onboardingRetrofitService = onboardingService;
  }

  public static void injectSelfCareService(LoginRepositoryImpl instance,
      SelfCareRetrofitService selfcareRetrofitService) {
    instance.selfcareRetrofitService = selfcareRetrofitService;
  }

  /**
   * Stores the HttpErrorMapper into httpExceptionHandler.
   */
  public static void injectPreferences(LoginRepositoryImpl instance,
      HttpErrorMapper httpExceptionHandler) {
    instance.httpExceptionHandler = httpExceptionHandler;
  }

  /**
   * Stores the AuthTokenPrefs into sessionPersistence.
   */
  public static void injectRepository(LoginRepositoryImpl instance,
      AuthTokenPrefs sessionPersistence) {
    instance.sessionPersistence = sessionPersistence;
  }

  public static void injectChatRepository(LoginRepositoryImpl instance,
      TwilioChatManager twilioChatClient) {
    instance.twilioChatClient = twilioChatClient;
  }

  public static void injectSession(LoginRepositoryImpl instance,
      OnboardingResponseHandler onboardingDataPersistor) {
    instance.onboardingDataPersistor = onboardingDataPersistor;
  }

  /**
   * The StringStateHandler goes into twilioTokenState, and injectAnalytics below puts the
   * SelfCareSource into dashboardState.
   */
  public static void injectNetwork(LoginRepositoryImpl instance,
      StringStateHandler twilioTokenState) {
    instance.twilioTokenState = twilioTokenState;
  }

  public static void injectAnalytics(LoginRepositoryImpl instance,
      SelfCareSource dashboardState) {
    instance.dashboardState = dashboardState;
  }

  /**
   * Takes the AnalyticsTracker and stores it in analytics.
   */
  public static void injectConfig(LoginRepositoryImpl instance, AnalyticsTracker analytics) {
    instance.analytics = analytics;
  }
}
