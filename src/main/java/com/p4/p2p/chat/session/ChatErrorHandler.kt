/*
 * Passes any error straight to presenter.handleSendError.
 */
package com.p4.p2p.chat.session

internal class ChatErrorHandler(private val presenter: ChatPresenter) : rx.functions.Action1<Throwable> {
    override fun call(throwable: Throwable) {
        presenter.handleSendError(throwable)
    }
}
