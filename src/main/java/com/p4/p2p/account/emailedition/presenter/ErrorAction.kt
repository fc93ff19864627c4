/*
 * Forwards a failed edit request's error to the presenter's error handling.
 */
package com.p4.p2p.account.emailedition.presenter

import rx.functions.Action1

internal class ErrorAction(val presenter: EmailEditionPresenter) : Action1<Throwable> {
    override fun call(error: Throwable) = presenter.onRequestFailed(error)
}
