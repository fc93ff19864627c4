/*
 * Sets the Retrofit service and the HttpErrorMapper on MnpBackWarningRepositoryImpl by direct
 * field writes, for MnpBackWarningViewModelFactory.
 */
package com.p4.p2p.onboarding.mnp.mnpbackwarning;

import com.p4.p2p.api.onboarding.OnboardingRetrofitService;
import com.p4.p2p.utils.HttpErrorMapper;

public final class MnpBackWarningViewModelMembersInjector implements dagger.MembersInjector<MnpBackWarningRepositoryImpl> {
  /**
   * Leaves the instance unchanged; only the static setters write fields.
   */
  @Override
  public void injectMembers(MnpBackWarningRepositoryImpl instance) {
  }

  public static void injectService(MnpBackWarningRepositoryImpl instance,
      OnboardingRetrofitService service) {
    instance.onboardingRetrofitService = service;
  }

  /**
   * Stores the mapper in httpExceptionHandler, replacing any earlier value.
   */
  public static void injectPreferences(MnpBackWarningRepositoryImpl instance,
      HttpErrorMapper preferences) {
    instance.httpExceptionHandler = preferences;
  }
}
