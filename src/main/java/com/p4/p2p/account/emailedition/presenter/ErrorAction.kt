package com.p4.p2p.account.emailedition.presenter

import l.b.b_2

internal class ErrorAction(val presenter: EmailEditionPresenter) : b_2<Throwable> {
    /**
     * Hands any fetch or change error to the presenter's handler.
     */
    override fun call(error: Throwable) = presenter.onRequestFailed(error)
}
