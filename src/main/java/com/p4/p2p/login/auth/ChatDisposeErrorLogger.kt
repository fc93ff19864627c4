package com.p4.p2p.login.auth

/**
 * Errors from the chat ready step end here.
 */
internal object ChatDisposeErrorLogger : l.b.b_2<Throwable> {
    override fun call(e: Throwable?) {
        m.a.b_2.a(e, "Disposing chat client failed")
    }
}
