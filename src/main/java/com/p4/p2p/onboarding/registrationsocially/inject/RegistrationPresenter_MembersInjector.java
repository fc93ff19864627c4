/*
 * Holds static setters that write the registration presenter's own three fields directly;
 * RegistrationPresenter_Factory.get() calls them after the base presenter fields are set.
 * injectMembers is empty, so a presenter passed only through it keeps these fields unset.
 */
package com.p4.p2p.onboarding.registrationsocially.inject;

import com.p4.p2p.utils.ErrorHandler;
import com.p4.p2p.utils.prefs.UserDataPrefs;

import dagger.MembersInjector;

public final class RegistrationPresenter_MembersInjector implements MembersInjector<RegistrationSociallyPresenterImpl> {

  @Override
  public void injectMembers(RegistrationSociallyPresenterImpl instance) {
  }

  public static void injectDisplayHelper(RegistrationSociallyPresenterImpl instance,
      UserDataPrefs displayHelper) {
    // The method name does not match the field it writes: injectDisplayHelper assigns
    // onboardingPersistence. Likewise, injectSessionModel below writes registrationRepository.
    instance.onboardingPersistence = displayHelper;
  }

  public static void injectSessionModel(RegistrationSociallyPresenterImpl instance,
      RegistrationRepository sessionModel) {
    instance.registrationRepository = sessionModel;
  }

  public static void injectResourceHelper(RegistrationSociallyPresenterImpl instance,
      ErrorHandler resourceHelper) {
    instance.responseErrorHandler = resourceHelper;
  }
}
