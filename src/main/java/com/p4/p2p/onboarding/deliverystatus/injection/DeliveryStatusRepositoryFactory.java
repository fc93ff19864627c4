/*
 * Builds a DeliveryStatusRepositoryImpl on each request. It creates an empty instance, then fills
 * three fields through DeliveryStatusRepositoryMembersInjector from a Retrofit onboarding service,
 * an HttpErrorMapper and an OnboardingStateHandler. Each provider is read once per get() call.
 */
package com.p4.p2p.onboarding.deliverystatus.injection;

import com.p4.p2p.api.onboarding.OnboardingRetrofitService;
import com.p4.p2p.utils.HttpErrorMapper;
import com.p4.p2p.utils.OnboardingStateHandler;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class DeliveryStatusRepositoryFactory implements Factory<DeliveryStatusRepositoryImpl> {
  private final Provider<OnboardingRetrofitService> onboardingService;

  private final Provider<HttpErrorMapper> userPreferences;

  /**
   * Provider of the OnboardingStateHandler that is stored in the repository's checkpointState
   * field.
   */
  private final Provider<OnboardingStateHandler> timeProvider;

  public DeliveryStatusRepositoryFactory(
      Provider<OnboardingRetrofitService> onboardingService,
      Provider<HttpErrorMapper> userPreferences,
      Provider<OnboardingStateHandler> timeProvider) {
    this.onboardingService = onboardingService;
    this.userPreferences = userPreferences;
    this.timeProvider = timeProvider;
  }

  /**
   * Same as the constructor and adds no checks, so a null provider fails only when get() calls it.
   */
  public static DeliveryStatusRepositoryFactory create(
      Provider<OnboardingRetrofitService> onboardingService,
      Provider<HttpErrorMapper> userPreferences,
      Provider<OnboardingStateHandler> timeProvider) {
    return new DeliveryStatusRepositoryFactory(onboardingService, userPreferences, timeProvider);
  }

  @Override
  public DeliveryStatusRepositoryImpl get() {
    // New object per call, so a repository is shared only if whatever calls get() keeps one.
    DeliveryStatusRepositoryImpl instance = new DeliveryStatusRepositoryImpl();
    DeliveryStatusRepositoryMembersInjector.setOnboardingService(instance, onboardingService.get());
    DeliveryStatusRepositoryMembersInjector.setUserPreferences(instance, userPreferences.get());
    DeliveryStatusRepositoryMembersInjector.setTimeProvider(instance, timeProvider.get());
    return instance;
  }
}
