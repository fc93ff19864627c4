/*
 * Supplies PaymentCardPresenterImpl objects; get and the static create each return a new presenter
 * built with no dependencies.
 */
package com.p4.p2p.account.paymentcard.factory;

public final class PaymentCardFactory implements dagger.internal.Factory<PaymentCardPresenterImpl>
{
    @Override
    public PaymentCardPresenterImpl get()
    {
        return new PaymentCardPresenterImpl();
    }

    public static PaymentCardPresenterImpl create()
    {
        return new PaymentCardPresenterImpl();
    }
}
