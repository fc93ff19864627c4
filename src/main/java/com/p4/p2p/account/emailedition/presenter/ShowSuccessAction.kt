package com.p4.p2p.account.emailedition.presenter

import l.b.a_2

internal class ShowSuccessAction(val presenter: EmailEditionPresenter) : a_2 {
    /**
     * Runs when the fetch or change request completes without error.
     */
    override fun call() = presenter.onConfirmationSucceeded()
}
