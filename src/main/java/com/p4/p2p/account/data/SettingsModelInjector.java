package com.p4.p2p.account.data;

import com.p4.p2p.account.paymentcard.factory.PaymentCardRepository;
import com.p4.p2p.account.presenter.AccountPresenter;

/**
 * An AccountPresenter fills accountResponseHandler, an EmailPresenter fills state, and no setter
 * checks for null.
 */
public final class SettingsModelInjector implements dagger.MembersInjector<AccountPresenter2> {
  @Override
  public void injectMembers(AccountPresenter2 instance) {
  }

  public static void injectAccountRepository(AccountPresenter2 instance, AccountService accountRepository) {
    instance.accountRepository = accountRepository;
  }

  public static void injectPaymentCardRepository(
      AccountPresenter2 instance,
      PaymentCardRepository paymentRepository) {
    instance.paymentRepository = paymentRepository;
  }

  public static void injectState(AccountPresenter2 instance, EmailPresenter state) {
    instance.state = state;
  }

  public static void injectAccountResponseHandler(AccountPresenter2 instance, AccountPresenter accountResponseHandler) {
    instance.accountResponseHandler = accountResponseHandler;
  }
}
