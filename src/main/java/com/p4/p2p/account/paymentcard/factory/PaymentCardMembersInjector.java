/*
 * Sets the three dependency fields of a PaymentCardPresenterImpl: the PaymentCardRepository as
 * repository, the EmailPresenter as accountState and the ErrorHandler as responseErrorHandler.
 * Each static method assigns one field directly, so callers choose which fields to set and in what
 * order.
 */
package com.p4.p2p.account.paymentcard.factory;

import com.p4.p2p.account.data.EmailPresenter;
import com.p4.p2p.utils.ErrorHandler;

public final class PaymentCardMembersInjector implements dagger.MembersInjector<PaymentCardPresenterImpl>
{
    @Override
    public void injectMembers(PaymentCardPresenterImpl instance) {
    }

    public static void injectGateway(PaymentCardPresenterImpl instance, PaymentCardRepository paymentCardRepository)
    {
        instance.repository = paymentCardRepository;
    }

    public static void injectAccountRepository(PaymentCardPresenterImpl instance, EmailPresenter accountRepository)
    {
        instance.accountState = accountRepository;
    }

    public static void injectUtils(PaymentCardPresenterImpl instance, ErrorHandler utils)
    {
        instance.responseErrorHandler = utils;
    }
}
