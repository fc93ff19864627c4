/*
 * Holds one static setter per ModeIntroPresenterImpl field, each a plain assignment that
 * overwrites any earlier value. ModeIntroFragmentFactory calls all six on each new presenter.
 */
package com.p4.p2p.onboarding.mnp.modeintro.contract;

import com.p4.p2p.navigation.CheckpointMapper;
import com.p4.p2p.utils.DateFormatter;
import com.p4.p2p.utils.ErrorHandler;
import com.p4.p2p.utils.OnboardingTimestampProvider;
import com.p4.p2p.utils.prefs.UserDataPrefs;

public final class ModeIntroFragmentMembersInjector implements dagger.MembersInjector<ModeIntroPresenterImpl> {
  /**
   * Leaves the instance unchanged; the static setters do the work.
   */
  @Override
  public void injectMembers(ModeIntroPresenterImpl instance) {
  }

  /**
   * Stores the OnboardingTimestampProvider in portingDateTimestampUtil.
   */
  public static void injectNavigation(ModeIntroPresenterImpl instance,
      OnboardingTimestampProvider navigation) {
    instance.portingDateTimestampUtil = navigation;
  }

  /**
   * Stores the UserDataPrefs in onboardingPersistence.
   */
  public static void injectFormatter(ModeIntroPresenterImpl instance, UserDataPrefs formatter) {
    instance.onboardingPersistence = formatter;
  }

  public static void injectAnalytics(ModeIntroPresenterImpl instance, CheckpointMapper analytics) {
    instance.checkpointMapper = analytics;
  }

  public static void injectSettings(ModeIntroPresenterImpl instance, ErrorHandler settings) {
    instance.responseErrorHandler = settings;
  }

  /**
   * Stores the DateFormatter in dateFormatter.
   */
  public static void injectClock(ModeIntroPresenterImpl instance, DateFormatter clock) {
    instance.dateFormatter = clock;
  }

  public static void injectPresenter(ModeIntroPresenterImpl instance, ModeIntroRepository presenter) {
    instance.repository = presenter;
  }
}
