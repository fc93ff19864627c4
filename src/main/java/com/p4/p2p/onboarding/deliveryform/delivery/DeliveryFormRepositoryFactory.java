/*
 * Builds a DeliveryFormRepositoryImpl on each request by creating an empty instance and filling
 * four fields through DeliveryFormRepositoryMembersInjector: the Retrofit onboarding service, an
 * HttpErrorMapper, an OnboardingResponseHandler and an AnalyticsTracker. Each provider is asked
 * once per get() call, so sharing between repositories follows each provider's binding.
 */
package com.p4.p2p.onboarding.deliveryform.delivery;

import com.p4.p2p.a.AnalyticsTracker;
import com.p4.p2p.api.onboarding.OnboardingRetrofitService;
import com.p4.p2p.utils.HttpErrorMapper;
import com.p4.p2p.utils.OnboardingResponseHandler;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class DeliveryFormRepositoryFactory implements Factory<DeliveryFormRepositoryImpl> {
  private final Provider<OnboardingRetrofitService> onboardingService;

  /**
   * Holds the HttpErrorMapper provider; its value ends up in the repository's httpExceptionHandler
   * field.
   */
  private final Provider<HttpErrorMapper> userPreferences;

  /**
   * Holds the OnboardingResponseHandler provider, whose value is stored in
   * onboardingDataPersistor.
   */
  private final Provider<OnboardingResponseHandler> timeProvider;

  private final Provider<AnalyticsTracker> sessionManager;

  public DeliveryFormRepositoryFactory(
      Provider<OnboardingRetrofitService> onboardingService,
      Provider<HttpErrorMapper> userPreferences,
      Provider<OnboardingResponseHandler> timeProvider,
      Provider<AnalyticsTracker> sessionManager) {
    this.onboardingService = onboardingService;
    this.userPreferences = userPreferences;
    this.timeProvider = timeProvider;
    this.sessionManager = sessionManager;
  }

  public static DeliveryFormRepositoryFactory create(
      Provider<OnboardingRetrofitService> onboardingService,
      Provider<HttpErrorMapper> userPreferences,
      Provider<OnboardingResponseHandler> timeProvider,
      Provider<AnalyticsTracker> sessionManager) {
    return new DeliveryFormRepositoryFactory(onboardingService, userPreferences, timeProvider, sessionManager);
  }

  @Override
  public DeliveryFormRepositoryImpl get() {
    // New instance per call; setter order does not matter, since each setter only assigns one
    // field.
    DeliveryFormRepositoryImpl instance = new DeliveryFormRepositoryImpl();
    DeliveryFormRepositoryMembersInjector.setOnboardingService(instance, onboardingService.get());
    DeliveryFormRepositoryMembersInjector.setUserPreferences(instance, userPreferences.get());
    DeliveryFormRepositoryMembersInjector.setTimeProvider(instance, timeProvider.get());
    DeliveryFormRepositoryMembersInjector.setSessionManager(instance, sessionManager.get());
    return instance;
  }
}
