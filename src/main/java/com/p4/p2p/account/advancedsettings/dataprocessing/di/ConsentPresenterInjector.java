/*
 * Sets the two dependencies of a DataProcessingPresenterImpl, an AdvancedSettingsState and an
 * AccountService, by storing them in its advancedSettingsState and accountRepository fields.
 */
package com.p4.p2p.account.advancedsettings.dataprocessing.di;

import com.p4.p2p.account.advancedsettings.consent.di.one.DataProcessingPresenterImpl;

import com.p4.p2p.account.advancedsettings.consent.di.four.AdvancedSettingsState;
import com.p4.p2p.account.data.AccountService;

public final class ConsentPresenterInjector implements dagger.MembersInjector<DataProcessingPresenterImpl> {
  @Override
  public void injectMembers(DataProcessingPresenterImpl instance) {
  }

  /**
   * Replaces any state the presenter already holds, and nothing checks for null, so a null
   * argument is stored as is.
   */
  public static void injectAdvancedSettingsState(
      DataProcessingPresenterImpl instance,
      AdvancedSettingsState advancedSettingsState) {
    instance.advancedSettingsState = advancedSettingsState;
  }

  public static void injectAccountRepository(
      DataProcessingPresenterImpl instance,
      AccountService accountRepository) {
    instance.accountRepository = accountRepository;
  }
}
