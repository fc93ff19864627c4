/*
 * Static setters through which InsertSimPresenterFactory assigns five fields of
 * InsertSimPresenter. Each copies its argument reference into one field without checks, so a null
 * is stored and repeated calls keep the last value. The field names differ from the setter names:
 * for example, injectDialogs writes insertSimRepository and injectPreferences writes
 * checkpointMapper.
 */
package com.p4.p2p.onboarding.insertsim.core;

import com.p4.p2p.navigation.CheckpointMapper;
import com.p4.p2p.utils.ErrorHandler;
import com.p4.p2p.utils.OnboardingResponseHandler;
import com.p4.p2p.utils.prefs.OnboardingPrefs;

public final class InsertSimPresenter_MembersInjector implements dagger.MembersInjector<InsertSimPresenter> {

  @Override
  public void injectMembers(InsertSimPresenter instance) {
  }

  public static void injectDialogs(
      InsertSimPresenter instance, InsertSimRepository insertSimRepository) {
    instance.insertSimRepository = insertSimRepository;
  }

  public static void injectOnboardingPrefs(
      InsertSimPresenter instance, OnboardingPrefs checkpointPersistence) {
    instance.checkpointPersistence = checkpointPersistence;
  }

  public static void injectPreferences(
      InsertSimPresenter instance, CheckpointMapper checkpointMapper) {
    instance.checkpointMapper = checkpointMapper;
  }

  public static void injectTelephony(
      InsertSimPresenter instance, OnboardingResponseHandler onboardingDataPersistor) {
    instance.onboardingDataPersistor = onboardingDataPersistor;
  }

  public static void injectNetwork(InsertSimPresenter instance, ErrorHandler responseErrorHandler) {
    instance.responseErrorHandler = responseErrorHandler;
  }
}
