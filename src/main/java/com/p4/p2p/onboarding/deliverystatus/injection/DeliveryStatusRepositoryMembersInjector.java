/*
 * Static setters that assign the three dependencies of DeliveryStatusRepositoryImpl by direct
 * field writes, as DeliveryStatusRepositoryFactory uses them; injectMembers is empty.
 */
package com.p4.p2p.onboarding.deliverystatus.injection;

import com.p4.p2p.api.onboarding.OnboardingRetrofitService;
import com.p4.p2p.utils.HttpErrorMapper;
import com.p4.p2p.utils.OnboardingStateHandler;

import dagger.MembersInjector;

public final class DeliveryStatusRepositoryMembersInjector implements MembersInjector<DeliveryStatusRepositoryImpl> {
  @Override
  public void injectMembers(DeliveryStatusRepositoryImpl instance) {
  }

  public static void setOnboardingService(DeliveryStatusRepositoryImpl instance,
      OnboardingRetrofitService onboardingService) {
    instance.onboardingRetrofitService = onboardingService;
  }

  /**
   * Stores the HttpErrorMapper as httpExceptionHandler.
   */
  public static void setUserPreferences(DeliveryStatusRepositoryImpl instance,
      HttpErrorMapper userPreferences) {
    instance.httpExceptionHandler = userPreferences;
  }

  /**
   * Stores the OnboardingStateHandler as checkpointState.
   */
  public static void setTimeProvider(DeliveryStatusRepositoryImpl instance,
      OnboardingStateHandler timeProvider) {
    instance.checkpointState = timeProvider;
  }
}
