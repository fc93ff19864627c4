/*
 * Sets the AccountService, EmailPresenter state and ErrorHandler fields of EmailEditionPresenter,
 * one field per static method. injectMembers sets nothing, so a caller needs all three static
 * calls for a fully populated presenter.
 */
package com.p4.p2p.account.emailedition.presenter;

import com.p4.p2p.account.data.AccountService;
import com.p4.p2p.account.data.EmailPresenter;
import com.p4.p2p.utils.ErrorHandler;

import dagger.MembersInjector;

public final class AccountEmailEditionPresenter_MembersInjector implements MembersInjector<EmailEditionPresenter> {

  public static void injectAccountRepository(EmailEditionPresenter instance, AccountService myInstance) {
    instance.accountRepository = myInstance;
  }

  public static void injectAccountState(EmailEditionPresenter instance, EmailPresenter myInstance) {
    instance.accountState = myInstance;
  }

  public static void injectResponseErrorHandler(EmailEditionPresenter instance, ErrorHandler myInstance) {
    instance.responseErrorHandler = myInstance;
  }

  public void injectMembers(EmailEditionPresenter instance) {
    // Members are set through the static inject methods.
  }

}
