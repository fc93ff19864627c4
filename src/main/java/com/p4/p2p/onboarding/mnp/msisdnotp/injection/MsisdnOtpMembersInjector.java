/*
 * Static setters that write each dependency directly into a field of MsisdnOtpPresenterImpl;
 * MsisdnOtpFactory.get() calls all six right after constructing the presenter. Each is a single
 * assignment with no null check, and some parameter types land in fields with different names.
 */
package com.p4.p2p.onboarding.mnp.msisdnotp.injection;

import com.p4.p2p.navigation.CheckpointMapper;
import com.p4.p2p.utils.ErrorHandler;
import com.p4.p2p.utils.OnboardingStateHandler;
import com.p4.p2p.utils.OrderedNumberHandler;
import com.p4.p2p.utils.prefs.UserDataPrefs;

public final class MsisdnOtpMembersInjector implements dagger.MembersInjector<MsisdnOtpPresenterImpl> {
  @Override
  public void injectMembers(MsisdnOtpPresenterImpl instance) {
  }

  public static void injectOnboardingPersistence(MsisdnOtpPresenterImpl instance, UserDataPrefs userdataprefs) {
    instance.onboardingPersistence = userdataprefs;
  }

  public static void injectRepository(MsisdnOtpPresenterImpl instance, MsisdnOtpRepository otpRepository) {
    instance.repository = otpRepository;
  }

  public static void injectChosenNumberState(MsisdnOtpPresenterImpl instance, OrderedNumberHandler orderedNumberHandler) {
    // Stores the OrderedNumberHandler under the field name chosenNumberState.
    instance.chosenNumberState = orderedNumberHandler;
  }

  public static void injectCheckpointMapper(MsisdnOtpPresenterImpl instance, CheckpointMapper checkpointMapper) {
    instance.checkpointMapper = checkpointMapper;
  }

  public static void injectResponseErrorHandler(MsisdnOtpPresenterImpl instance, ErrorHandler errorHandler) {
    instance.responseErrorHandler = errorHandler;
  }

  public static void injectCheckpointState(MsisdnOtpPresenterImpl instance, OnboardingStateHandler onboardingStateHandler) {
    // Stores the OnboardingStateHandler as checkpointState, a separate field from the
    // checkpointMapper set by injectCheckpointMapper.
    instance.checkpointState = onboardingStateHandler;
  }
}
