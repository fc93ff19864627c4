package com.p4.p2p.chat.session

import java.util.concurrent.TimeoutException

internal class InitialMessagesErrorHandler2(private val presenter: ChatPresenter) : l.b.b_2<Throwable> {
    override fun call(e: Throwable) {
        m.a.b_2.a(e, "Can't connect to twilio channel")
        // Both branches show the same load error; only non-timeout failures take the extra call.
        if (e is TimeoutException) {
            presenter.view?.showLoadError()
        } else {
            m.a.b_2.b("Can't get initial messages.")
            presenter.view?.showLoadError()
        }
    }
}
