/*
 * Reports a completed edit request to the presenter's success path.
 */
package com.p4.p2p.account.emailedition.presenter

import rx.functions.Action0

internal class ShowSuccessAction(val presenter: EmailEditionPresenter) : Action0 {
    override fun call() = presenter.onConfirmationSucceeded()
}
