package com.p4.p2p.account.paymentcarddeleteconfirmation.factory

import l.b.b_2

/**
 * Forwards a successful delete to the presenter; the Void value carries nothing.
 */
internal class DeleteSuccessAction(private val presenter: PaymentCardDeleteConfirmationPresenter) :
    b_2<Void?> {
    override fun call(v: Void?) {
        presenter.onDeleteSuccess()
    }

}
