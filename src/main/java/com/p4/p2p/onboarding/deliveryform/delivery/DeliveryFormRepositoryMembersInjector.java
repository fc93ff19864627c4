/*
 * Static setters that assign the four dependencies of DeliveryFormRepositoryImpl by direct field
 * writes; DeliveryFormRepositoryFactory calls all four right after creating the instance.
 */
package com.p4.p2p.onboarding.deliveryform.delivery;

import com.p4.p2p.a.AnalyticsTracker;
import com.p4.p2p.api.onboarding.OnboardingRetrofitService;
import com.p4.p2p.utils.HttpErrorMapper;
import com.p4.p2p.utils.OnboardingResponseHandler;

import dagger.MembersInjector;

public final class DeliveryFormRepositoryMembersInjector implements MembersInjector<DeliveryFormRepositoryImpl> {
  /**
   * Empty, so it fills nothing; callers must use the static setters or the factory.
   */
  @Override
  public void injectMembers(DeliveryFormRepositoryImpl instance) {
  }

  public static void setOnboardingService(DeliveryFormRepositoryImpl instance,
      OnboardingRetrofitService onboardingService) {
    instance.onboardingRetrofitService = onboardingService;
  }

  /**
   * Stores the HttpErrorMapper as httpExceptionHandler.
   */
  public static void setUserPreferences(DeliveryFormRepositoryImpl instance,
      HttpErrorMapper userPreferences) {
    instance.httpExceptionHandler = userPreferences;
  }

  /**
   * Stores the AnalyticsTracker as the repository's analytics field.
   */
  public static void setSessionManager(DeliveryFormRepositoryImpl instance,
      AnalyticsTracker sessionManager) {
    instance.analytics = sessionManager;
  }

  /**
   * Stores the OnboardingResponseHandler as onboardingDataPersistor.
   */
  public static void setTimeProvider(DeliveryFormRepositoryImpl instance,
      OnboardingResponseHandler timeProvider) {
    instance.onboardingDataPersistor = timeProvider;
  }
}
