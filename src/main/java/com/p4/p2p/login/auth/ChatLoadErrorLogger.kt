package com.p4.p2p.login.auth

/**
 * A chat loading failure ends here and does not affect the login.
 */
internal object ChatLoadErrorLogger : l.b.b_2<Throwable> {
    override fun call(e: Throwable?) {
        m.a.b_2.a(e, "Failed chat loading after login")
    }
}
