/*
 * When keys can't be fetched, logs a fixed message without the throwable, then shows the load
 * error on any attached view.
 */
package com.p4.p2p.chat.session

internal class EncryptionKeysErrorHandler(private val presenter: ChatPresenter) : rx.functions.Action1<Throwable> {
    override fun call(e: Throwable) {
        timber.log.Timber.e("Can't get chat encryption keys.")
        presenter.view?.showLoadError()
    }
}
