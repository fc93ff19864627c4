/*
 * Gives an AccountCancelPresenterImpl its LocalSessionPrefs by writing the persistenceManager
 * field directly through the static injectPersistenceManager.
 */
package com.p4.p2p.account.cancel.di;

import com.p4.p2p.utils.prefs.LocalSessionPrefs;

public final class CancelPresenterInjector implements dagger.MembersInjector<AccountCancelPresenterImpl> {
  @Override
  public void injectMembers(AccountCancelPresenterImpl instance) {
  }

  public static void injectPersistenceManager(
      AccountCancelPresenterImpl instance,
      LocalSessionPrefs persistenceManager) {
    instance.persistenceManager = persistenceManager;
  }
}
