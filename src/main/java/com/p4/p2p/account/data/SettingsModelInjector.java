/*
 * Fills the four dependency fields of an AccountPresenterImpl: an AccountService, a
 * PaymentCardRepository, an EmailPresenter stored as state, and an AccountPresenter stored as
 * accountResponseHandler. Each static method is a bare assignment, so the calls can come in any
 * order.
 */
package com.p4.p2p.account.data;

import com.p4.p2p.account.paymentcard.factory.PaymentCardRepository;
import com.p4.p2p.account.presenter.AccountPresenter;

public final class SettingsModelInjector implements dagger.MembersInjector<AccountPresenterImpl> {
  @Override
  public void injectMembers(AccountPresenterImpl instance) {
  }

  public static void injectAccountRepository(AccountPresenterImpl instance, AccountService accountRepository) {
    instance.accountRepository = accountRepository;
  }

  public static void injectPaymentCardRepository(
      AccountPresenterImpl instance,
      PaymentCardRepository paymentRepository) {
    instance.paymentRepository = paymentRepository;
  }

  public static void injectState(AccountPresenterImpl instance, EmailPresenter state) {
    instance.state = state;
  }

  public static void injectAccountResponseHandler(AccountPresenterImpl instance, AccountPresenter accountResponseHandler) {
    instance.accountResponseHandler = accountResponseHandler;
  }
}
