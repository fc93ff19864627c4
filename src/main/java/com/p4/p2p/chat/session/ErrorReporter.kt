/*
 * Error callback that passes every Throwable to the presenter's handleSendError.
 */
package com.p4.p2p.chat.session

import rx.functions.Action1

internal class ErrorReporter(
    private val presenter: ChatPresenter
) : Action1<Throwable> {
    override fun call(throwable: Throwable) {
        presenter.handleSendError(throwable)
    }
}
