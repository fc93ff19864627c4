/*
 * Logs a failed chat connection and shows the load error on the view if one is attached; only
 * non-timeout errors add a second log line.
 */
package com.p4.p2p.chat.session

import java.util.concurrent.TimeoutException

internal class ChatConnectErrorHandler(private val presenter: ChatPresenter) : rx.functions.Action1<Throwable> {
    override fun call(e: Throwable) {
        timber.log.Timber.e(e, "Can't connect to twilio channel")
        if (e is TimeoutException) {
            presenter.view?.showLoadError()
        } else {
            timber.log.Timber.e("Can't get initial messages.")
            presenter.view?.showLoadError()
        }
    }
}
