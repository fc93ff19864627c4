/*
 * Supplies the UserDataPrefs dependency of UpdateConfirmationPresenterImpl through the static
 * injectSession, which writes it into the onboardingPersistence field.
 */
package com.p4.p2p.updateconfirmation.mvp;

import com.p4.p2p.utils.prefs.UserDataPrefs;

public final class UpdateConfirmationMembersInjector implements dagger.MembersInjector<UpdateConfirmationPresenterImpl> {
  @Override
  public void injectMembers(UpdateConfirmationPresenterImpl instance) {
  }

  public static void injectSession(UpdateConfirmationPresenterImpl instance,
      UserDataPrefs session) {
    instance.onboardingPersistence = session;
  }
}
