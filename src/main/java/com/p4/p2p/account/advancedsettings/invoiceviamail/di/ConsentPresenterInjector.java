/*
 * Fills the two dependency fields of an InvoiceViaMailPresenterImpl with an AdvancedSettingsState
 * and an AccountService. Apart from the presenter type, it matches the data-processing and
 * marketing injectors.
 */
package com.p4.p2p.account.advancedsettings.invoiceviamail.di;

import com.p4.p2p.account.advancedsettings.consent.di.two.InvoiceViaMailPresenterImpl;

import com.p4.p2p.account.advancedsettings.consent.di.four.AdvancedSettingsState;
import com.p4.p2p.account.data.AccountService;

public final class ConsentPresenterInjector implements dagger.MembersInjector<InvoiceViaMailPresenterImpl> {
  @Override
  public void injectMembers(InvoiceViaMailPresenterImpl instance) {
  }

  public static void injectState(
      InvoiceViaMailPresenterImpl instance,
      AdvancedSettingsState advancedSettingsState) {
    // This is a plain assignment, so a later call overwrites the state stored by an earlier one.
    instance.advancedSettingsState = advancedSettingsState;
  }

  public static void injectAccountRepository(
      InvoiceViaMailPresenterImpl instance,
      AccountService accountRepository) {
    instance.accountRepository = accountRepository;
  }
}
