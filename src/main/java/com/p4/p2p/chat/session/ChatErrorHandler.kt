package com.p4.p2p.chat.session

internal class ChatErrorHandler(private val presenter: ChatPresenter) : l.b.b_2<Throwable> {
    override fun call(throwable: Throwable) {
        // All handling is left to the presenter; nothing is logged or shown here.
        presenter.onChatError(throwable)
    }
}
