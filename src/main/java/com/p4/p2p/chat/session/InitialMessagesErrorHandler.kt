/*
 * Handles failure while loading the first messages. Every error is logged with its stack trace and
 * shows a load error.
 */
package com.p4.p2p.chat.session

import java.util.concurrent.TimeoutException
import rx.functions.Action1

internal class InitialMessagesErrorHandler(
    private val presenter: ChatPresenter
) : Action1<Throwable> {
    override fun call(error: Throwable) {
        timber.log.Timber.e(error, "Can't get initial messages")
        // A timeout and any other error both end in showLoadError; only non-timeout errors log the
        // extra line.
        if (error is TimeoutException) {
            presenter.view?.showLoadError()
        } else {
            timber.log.Timber.e("Can't get initial messages.")
            presenter.view?.showLoadError()
        }
    }
}
