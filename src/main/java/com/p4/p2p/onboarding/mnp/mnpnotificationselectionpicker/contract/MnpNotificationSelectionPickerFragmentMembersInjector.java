/*
 * Sets the onboardingPersistence field of PickerPresenterImpl from a UserDataPrefs; injectMembers
 * itself leaves the instance unchanged.
 */
package com.p4.p2p.onboarding.mnp.mnpnotificationselectionpicker.contract;

import com.p4.p2p.utils.prefs.UserDataPrefs;

public final class MnpNotificationSelectionPickerFragmentMembersInjector implements dagger.MembersInjector<PickerPresenterImpl> {
  @Override
  public void injectMembers(PickerPresenterImpl instance) {
  }

  public static void injectSettings(PickerPresenterImpl instance,
      UserDataPrefs settings) {
    instance.onboardingPersistence = settings;
  }
}
