package com.p4.p2p.injection.marketing

import l.b.b_2

/**
 * Logs and swallows the error, so nothing reaches the caller or retries.
 */
internal object AccountRegisteredError : b_2<Throwable> {

    override fun call(throwable: Throwable) {
        m.a.b_2.a(throwable, "Unable to send \"Account registered\" marketing tag")
    }
}
