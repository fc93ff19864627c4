/*
 * Sets the checkpointPersistence (OnboardingPrefs) and onboardingPersistence (UserDataPrefs)
 * fields of a WarrantPresenterImpl through two static methods, which WarrantPresenter_Factory
 * calls after the four shared presenter fields.
 */
package com.p4.p2p.onboarding.mnp.warrant.contract;

import com.p4.p2p.utils.prefs.OnboardingPrefs;
import com.p4.p2p.utils.prefs.UserDataPrefs;

public final class WarrantFragment_MembersInjector implements dagger.MembersInjector<WarrantPresenterImpl> {
  @Override
  public void injectMembers(WarrantPresenterImpl instance) {
  }

  public static void injectCheckpointPersistence(WarrantPresenterImpl instance,
      OnboardingPrefs checkpointPersistence) {
    instance.checkpointPersistence = checkpointPersistence;
  }

  public static void injectOnboardingPersistence(WarrantPresenterImpl instance,
      UserDataPrefs onboardingPersistence) {
    instance.onboardingPersistence = onboardingPersistence;
  }
}
