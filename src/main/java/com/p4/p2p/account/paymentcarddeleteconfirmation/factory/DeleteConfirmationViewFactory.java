/*
 * Supplies UnsubscribeFirstInfoPresenter objects; get and the static create each return a new one
 * built with no injected dependencies.
 */
package com.p4.p2p.account.paymentcarddeleteconfirmation.factory;

public final class DeleteConfirmationViewFactory implements dagger.internal.Factory<UnsubscribeFirstInfoPresenter>
{
    @Override
    public UnsubscribeFirstInfoPresenter get()
    {
        return new UnsubscribeFirstInfoPresenter();
    }

    public static UnsubscribeFirstInfoPresenter create()
    {
        return new UnsubscribeFirstInfoPresenter();
    }
}
