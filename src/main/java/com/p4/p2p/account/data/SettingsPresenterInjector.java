/*
 * Writes the four dependencies of an AccountRepositoryImpl into its fields: the Retrofit service,
 * the HTTP error mapper, the EmailPresenter kept as accountState, and the AdvancedSettingsState.
 * SettingsPresenterFactory.get calls the four methods in the order they appear here.
 */
package com.p4.p2p.account.data;

import com.p4.p2p.account.advancedsettings.consent.di.four.AdvancedSettingsState;
import com.p4.p2p.api.selfcare.SelfCareRetrofitService;
import com.p4.p2p.utils.HttpErrorMapper;

public final class SettingsPresenterInjector implements dagger.MembersInjector<AccountRepositoryImpl> {
  @Override
  public void injectMembers(AccountRepositoryImpl instance) {
  }

  public static void injectSelfCareService(
      AccountRepositoryImpl instance,
      SelfCareRetrofitService selfcareRetrofitService) {
    instance.selfcareRetrofitService = selfcareRetrofitService;
  }

  public static void injectHttpExceptionHandler(
      AccountRepositoryImpl instance,
      HttpErrorMapper httpExceptionHandler) {
    instance.httpExceptionHandler = httpExceptionHandler;
  }

  public static void injectAccountState(AccountRepositoryImpl instance, EmailPresenter accountState) {
    instance.accountState = accountState;
  }

  /**
   * Stores the state in advancedSettingsState, the same field name the consent presenters use.
   */
  public static void injectSettingsHelper(
      AccountRepositoryImpl instance,
      AdvancedSettingsState advancedSettingsState) {
    instance.advancedSettingsState = advancedSettingsState;
  }
}
