/*
 * Logs a failed chat creation, then retries startChat once if retryPending is set, clearing the
 * flag first so that, unless it is set again, the next failure shows the load error.
 */
package com.p4.p2p.chat.session

internal class ChatCreateErrorHandler(private val presenter: ChatPresenter) : rx.functions.Action1<Throwable> {
    override fun call(e: Throwable) {
        timber.log.Timber.e(e, "Failed creating new chat")
        if (presenter.retryPending) {
            presenter.retryPending = false
            presenter.startChat()
        } else {
            presenter.view?.showLoadError()
        }
    }
}
