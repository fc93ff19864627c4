/*
 * Static setters that write the four dependencies into AboutEditionRepositoryImpl's non-private
 * fields, called in order by AccountAboutEditionRepositoryFactory.get().
 */
package com.p4.p2p.onboarding.aboutedition.aboutedition.presenter;

import com.p4.p2p.api.onboarding.OnboardingRetrofitService;
import com.p4.p2p.onboarding.aboutme.factory.AccountAboutMeState;
import com.p4.p2p.utils.HttpErrorMapper;
import com.p4.p2p.utils.OnboardingResponseHandler;

public final class AccountAboutEditionRepositoryMembersInjector implements
    dagger.MembersInjector<AboutEditionRepositoryImpl> {
  @Override
  public void injectMembers(AboutEditionRepositoryImpl instance) {
  }

  /**
   * The onboardingService parameter lands in the onboardingRetrofitService field.
   */
  public static void setRetrofitService(AboutEditionRepositoryImpl instance,
      OnboardingRetrofitService onboardingService) {
    instance.onboardingRetrofitService = onboardingService;
  }

  /**
   * Fills httpExceptionHandler with an HttpErrorMapper.
   */
  public static void setHttpExceptionHandler(AboutEditionRepositoryImpl instance,
      HttpErrorMapper httpExceptionHandler) {
    instance.httpExceptionHandler = httpExceptionHandler;
  }

  /**
   * Fills onboardingDataPersistor with an OnboardingResponseHandler.
   */
  public static void setOnboardingDataPersistor(AboutEditionRepositoryImpl instance,
      OnboardingResponseHandler onboardingDataPersistor) {
    instance.onboardingDataPersistor = onboardingDataPersistor;
  }

  /**
   * The last setter the factory calls; it fills accountAboutMeState with the value from
   * aboutMeProvider.
   */
  public static void setAboutMe(AboutEditionRepositoryImpl instance,
      AccountAboutMeState accountAboutMeState) {
    instance.accountAboutMeState = accountAboutMeState;
  }
}
