/*
 * Supplies PaymentCardDeleteConfirmationPresenter objects; get and the static create each
 * construct a new one with its no-argument constructor and pass it nothing.
 */
package com.p4.p2p.account.paymentcarddeleteconfirmation.factory;

public final class DeleteConfirmationFactory implements dagger.internal.Factory<PaymentCardDeleteConfirmationPresenter>
{
    @Override
    public PaymentCardDeleteConfirmationPresenter get()
    {
        return new PaymentCardDeleteConfirmationPresenter();
    }

    public static PaymentCardDeleteConfirmationPresenter create()
    {
        return new PaymentCardDeleteConfirmationPresenter();
    }
}
