/*
 * Sets the onboardingPersistence field of an MnpTechnicalBreakPopupPresenter to the given
 * UserDataPrefs through a static method, which MnpTechnicalBreakPopupPresenter_Factory calls after
 * the four shared presenter fields.
 */
package com.p4.p2p.onboarding.mnptechnicalbreakpopup.contract;

import com.p4.p2p.utils.prefs.UserDataPrefs;

public final class MnpTechnicalBreakPopupPresenter_MembersInjector implements dagger.MembersInjector<MnpTechnicalBreakPopupPresenter> {
  @Override
  public void injectMembers(MnpTechnicalBreakPopupPresenter instance) {
  }

  public static void injectOnboardingPersistence(MnpTechnicalBreakPopupPresenter instance,
      UserDataPrefs onboardingPersistence) {
    instance.onboardingPersistence = onboardingPersistence;
  }
}
