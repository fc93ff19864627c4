/*
 * Fills a PaymentCardDeleteConfirmationPresenter's dependencies: injectGateway stores the
 * DeleteCardRepository as repository, and injectUtils stores the ErrorHandler as
 * responseErrorHandler. Each assignment replaces any earlier value, so calling a method twice
 * keeps the last argument.
 */
package com.p4.p2p.account.paymentcarddeleteconfirmation.factory;

import com.p4.p2p.utils.ErrorHandler;

public final class DeleteConfirmationMembersInjector implements dagger.MembersInjector<PaymentCardDeleteConfirmationPresenter>
{
    @Override
    public void injectMembers(PaymentCardDeleteConfirmationPresenter instance) {
    }

    public static void injectGateway(PaymentCardDeleteConfirmationPresenter instance,
                                     DeleteCardRepository deleteCardRepository)
    {
        instance.repository = deleteCardRepository;
    }

    public static void injectUtils(PaymentCardDeleteConfirmationPresenter instance,
                                   ErrorHandler utils)
    {
        instance.responseErrorHandler = utils;
    }
}
