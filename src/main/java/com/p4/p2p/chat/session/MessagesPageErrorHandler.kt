/*
 * Logs a failed next-page fetch with its throwable and shows the load error on the view, if any.
 */
package com.p4.p2p.chat.session

internal class MessagesPageErrorHandler(private val presenter: ChatPresenter) : rx.functions.Action1<Throwable> {
    override fun call(e: Throwable) {
        timber.log.Timber.e(e, "Can't get next page of messages.")
        presenter.view?.showLoadError()
    }
}
