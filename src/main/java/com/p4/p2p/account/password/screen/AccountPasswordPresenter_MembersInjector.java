/*
 * Sets the single dependency of AccountPasswordPresenterImpl. injectValidator takes an InvitePrefs
 * and stores it in selfcarePersistence, and injectMembers does not set it.
 */
package com.p4.p2p.account.password.screen;

import com.p4.p2p.utils.prefs.InvitePrefs;

import dagger.MembersInjector;

public final class AccountPasswordPresenter_MembersInjector implements MembersInjector<AccountPasswordPresenterImpl> {

  public static void injectValidator(AccountPasswordPresenterImpl instance, InvitePrefs myInstance) {
    instance.selfcarePersistence = myInstance;
  }

  public void injectMembers(AccountPasswordPresenterImpl instance) {
    // Members are set through the static inject methods.
  }

}
