/*
 * Assigns the onboardingRetrofitService, httpExceptionHandler and onboardingDataPersistor fields
 * of ModeIntroRepositoryImpl from values that ModeIntroViewModelFactory passes in.
 */
package com.p4.p2p.onboarding.mnp.modeintro.contract;

import com.p4.p2p.api.onboarding.OnboardingRetrofitService;
import com.p4.p2p.utils.HttpErrorMapper;
import com.p4.p2p.utils.OnboardingResponseHandler;

public final class ModeIntroViewModelMembersInjector implements dagger.MembersInjector<ModeIntroRepositoryImpl> {
  /**
   * Leaves the instance unchanged; only the static setters write fields.
   */
  @Override
  public void injectMembers(ModeIntroRepositoryImpl instance) {
  }

  public static void injectService(ModeIntroRepositoryImpl instance,
      OnboardingRetrofitService service) {
    instance.onboardingRetrofitService = service;
  }

  public static void injectPreferences(ModeIntroRepositoryImpl instance,
      HttpErrorMapper preferences) {
    instance.httpExceptionHandler = preferences;
  }

  /**
   * A plain assignment, so a later call replaces the handler.
   */
  public static void injectCache(ModeIntroRepositoryImpl instance,
      OnboardingResponseHandler cache) {
    instance.onboardingDataPersistor = cache;
  }
}
