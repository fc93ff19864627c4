package com.p4.p2p.chat.session

internal class MessagesPageErrorHandler(private val presenter: ChatPresenter) : l.b.b_2<Throwable> {
    override fun call(e: Throwable) {
        m.a.b_2.a(e, "Can't get next page of messages.")
        // Paging failures show the same load error as the initial load.
        presenter.view?.showLoadError()
    }
}
