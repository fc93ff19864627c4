/*
 * Supplies an AdvancedSettingsPresenter with its two dependencies, an AdvancedSettingsState and an
 * AccountService. Each has its own static method that writes the matching field directly, so the
 * two calls are independent and may run in any order.
 */
package com.p4.p2p.account.advancedsettings.consent.di.four;

import com.p4.p2p.account.data.AccountService;

public final class ConsentViewModelInjector implements dagger.MembersInjector<AdvancedSettingsPresenter> {
  @Override
  public void injectMembers(AdvancedSettingsPresenter instance) {
  }

  public static void injectState(
      AdvancedSettingsPresenter instance,
      AdvancedSettingsState advancedSettingsState) {
    instance.advancedSettingsState = advancedSettingsState;
  }

  public static void injectAccountRepository(
      AdvancedSettingsPresenter instance,
      AccountService accountRepository) {
    instance.accountRepository = accountRepository;
  }
}
