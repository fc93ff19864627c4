/*
 * Hands a MarketingInfoPresenterImpl its AdvancedSettingsState and AccountService by writing its
 * advancedSettingsState and accountRepository fields directly. Because the presenter lives in
 * another package, those fields must be visible outside it.
 */
package com.p4.p2p.account.advancedsettings.marketinginfo.di;

import com.p4.p2p.account.advancedsettings.consent.di.three.MarketingInfoPresenterImpl;

import com.p4.p2p.account.advancedsettings.consent.di.four.AdvancedSettingsState;
import com.p4.p2p.account.data.AccountService;

public final class ConsentPresenterInjector implements dagger.MembersInjector<MarketingInfoPresenterImpl> {
  @Override
  public void injectMembers(MarketingInfoPresenterImpl instance) {
  }

  public static void injectState(
      MarketingInfoPresenterImpl instance,
      AdvancedSettingsState advancedSettingsState) {
    instance.advancedSettingsState = advancedSettingsState;
  }

  /**
   * Each call stores the given service without any check, so the caller decides whether it is
   * null.
   */
  public static void injectAccountRepository(
      MarketingInfoPresenterImpl instance,
      AccountService accountRepository) {
    instance.accountRepository = accountRepository;
  }
}
