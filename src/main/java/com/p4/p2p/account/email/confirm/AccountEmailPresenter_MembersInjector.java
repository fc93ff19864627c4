/*
 * Sets the three dependencies of EmailConfirmationPresenterImpl: the AccountService, the
 * EmailPresenter state and the ErrorHandler. Each static method writes one field directly.
 * injectMembers sets none of them, so a fully populated presenter needs all three static calls
 * after construction.
 */
package com.p4.p2p.account.email.confirm;

import com.p4.p2p.account.data.AccountService;
import com.p4.p2p.account.data.EmailPresenter;
import com.p4.p2p.utils.ErrorHandler;

import dagger.MembersInjector;

public final class AccountEmailPresenter_MembersInjector implements MembersInjector<EmailConfirmationPresenterImpl> {

  public static void injectAccountRepository(EmailConfirmationPresenterImpl instance, AccountService myInstance) {
    instance.accountRepository = myInstance;
  }

  public static void injectAccountState(EmailConfirmationPresenterImpl instance, EmailPresenter myInstance) {
    instance.accountState = myInstance;
  }

  public static void injectResponseErrorHandler(EmailConfirmationPresenterImpl instance, ErrorHandler myInstance) {
    instance.responseErrorHandler = myInstance;
  }

  public void injectMembers(EmailConfirmationPresenterImpl instance) {
    // Members are set through the static inject methods.
  }

}
