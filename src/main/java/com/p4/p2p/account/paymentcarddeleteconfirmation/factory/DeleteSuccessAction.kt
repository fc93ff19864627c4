/*
 * Calls the presenter's onDeleteSuccess for each item the deletion stream emits, ignoring its
 * value.
 */
package com.p4.p2p.account.paymentcarddeleteconfirmation.factory

import rx.functions.Action1

internal class DeleteSuccessAction(private val presenter: PaymentCardDeleteConfirmationPresenter) :
    Action1<Void?> {
    override fun call(v: Void?) {
        presenter.onDeleteSuccess()
    }

}
