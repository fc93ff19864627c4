/*
 * Writes the own dependencies of PrepaidIntroPresenterImpl into its fields, one static method per
 * field. PrepaidIntroPresenterImpl_Factory.get() calls them in the order shown, after the base
 * presenter fields are set, so all five fields hold a value before the presenter is returned.
 */
package com.p4.p2p.onboarding.mnp.currentprepaidintro.contract;

import com.p4.p2p.navigation.CheckpointMapper;
import com.p4.p2p.onboarding.mnp.modeintro.contract.ModeIntroRepository;
import com.p4.p2p.utils.ErrorHandler;
import com.p4.p2p.utils.OnboardingTimestampProvider;
import com.p4.p2p.utils.prefs.UserDataPrefs;

import dagger.MembersInjector;

public final class PrepaidIntroPresenterImpl_MembersInjector implements MembersInjector<PrepaidIntroPresenterImpl> {
  @Override
  public void injectMembers(PrepaidIntroPresenterImpl instance) {
  }

  /**
   * The timestamp provider goes in through injectNavigator, the mapper through injectPreferences
   * and the error handler through injectSession, so find each by its parameter type rather than by
   * the method name.
   */
  public static void injectNavigator(PrepaidIntroPresenterImpl instance, OnboardingTimestampProvider portingDateTimestampUtil) {
    instance.portingDateTimestampUtil = portingDateTimestampUtil;
  }

  public static void injectPreferences(PrepaidIntroPresenterImpl instance, CheckpointMapper checkpointMapper) {
    instance.checkpointMapper = checkpointMapper;
  }

  public static void injectSession(PrepaidIntroPresenterImpl instance, ErrorHandler responseErrorHandler) {
    instance.responseErrorHandler = responseErrorHandler;
  }

  public static void injectConfig(PrepaidIntroPresenterImpl instance, UserDataPrefs onboardingPersistence) {
    instance.onboardingPersistence = onboardingPersistence;
  }

  public static void injectModeIntro(PrepaidIntroPresenterImpl instance, ModeIntroRepository repository) {
    instance.repository = repository;
  }
}
