/*
 * Assigns the two screen-specific fields of UberProcessingPresenterImpl through static helpers.
 * UberProcessingPresenterFactory.get calls them after the base and onboarding fields are set, and
 * the OnboardingPrefs value lands in the field named logger.
 */
package com.p4.p2p.onboarding.uber.uberprocessing.presenter;

import com.p4.p2p.utils.prefs.OnboardingPrefs;

import dagger.MembersInjector;

public final class UberProcessingPresenterMembersInjector implements MembersInjector<UberProcessingPresenterImpl> {
  @Override
  public void injectMembers(UberProcessingPresenterImpl instance) {
  }

  public static void injectLogger(UberProcessingPresenterImpl instance,
      OnboardingPrefs onboardingPrefs) {
    instance.logger = onboardingPrefs;
  }

  public static void injectUberProcessingRepository(UberProcessingPresenterImpl instance,
      UberProcessingRepository uberProcessingRepository) {
    instance.uberProcessingRepository = uberProcessingRepository;
  }
}
