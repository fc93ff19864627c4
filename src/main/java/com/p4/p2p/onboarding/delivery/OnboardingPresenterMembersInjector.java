/*
 * Static setters that write into DeliveryRepositoryImpl's non-private fields;
 * OnboardingPresenterFactory.get() calls all four in the order they are declared here.
 */
package com.p4.p2p.onboarding.delivery;

import com.p4.p2p.api.onboarding.OnboardingRetrofitService;
import com.p4.p2p.utils.HttpErrorMapper;
import com.p4.p2p.utils.OnboardingResponseHandler;
import com.p4.p2p.utils.OnboardingStateHandler;

public final class OnboardingPresenterMembersInjector implements dagger.MembersInjector<DeliveryRepositoryImpl> {
  @Override
  public void injectMembers(DeliveryRepositoryImpl instance) {
  }

  /**
   * Fills onboardingRetrofitService with the value from the factory's retrofitServiceProvider.
   */
  public static void setRetrofitService(DeliveryRepositoryImpl instance,
      OnboardingRetrofitService onboardingRetrofitService) {
    instance.onboardingRetrofitService = onboardingRetrofitService;
  }

  /**
   * Fills httpExceptionHandler with an HttpErrorMapper.
   */
  public static void setHttpExceptionHandler(DeliveryRepositoryImpl instance,
      HttpErrorMapper httpExceptionHandler) {
    instance.httpExceptionHandler = httpExceptionHandler;
  }

  /**
   * Fills checkpointState, which OnboardingPresenterFactory supplies from its
   * checkpointStateProvider.
   */
  public static void setCheckpointState(DeliveryRepositoryImpl instance,
      OnboardingStateHandler checkpointState) {
    instance.checkpointState = checkpointState;
  }

  /**
   * Fills onboardingDataPersistor with the OnboardingResponseHandler.
   */
  public static void setOnboardingDataPersistor(DeliveryRepositoryImpl instance,
      OnboardingResponseHandler onboardingDataPersistor) {
    instance.onboardingDataPersistor = onboardingDataPersistor;
  }
}
