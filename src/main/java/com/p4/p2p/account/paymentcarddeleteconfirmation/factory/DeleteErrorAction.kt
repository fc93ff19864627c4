/*
 * Forwards an error from the deletion stream to the presenter's onDeleteError.
 */
package com.p4.p2p.account.paymentcarddeleteconfirmation.factory

import rx.functions.Action1

internal class DeleteErrorAction(private val presenter: PaymentCardDeleteConfirmationPresenter) : Action1<Throwable> {


    override fun call(error: Throwable) {
        presenter.onDeleteError(error)
    }

}
