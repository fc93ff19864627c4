package com.p4.p2p.chat.session

internal class EncryptionKeysErrorHandler(private val presenter: ChatPresenter) : l.b.b_2<Throwable> {
    override fun call(e: Throwable) {
        // The throwable is not passed on; every failure here ends in the load error.
        m.a.b_2.b("Can't get chat encryption keys.")
        presenter.view?.showLoadError()
    }
}
