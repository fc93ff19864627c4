package com.p4.p2p.injection.marketing

import l.b.b_2

/**
 * Leaves the sent flag untouched, which keeps the next call eligible to resend.
 */
internal object FirstLaunchError : b_2<Throwable> {

    override fun call(throwable: Throwable) {
        m.a.b_2.a(throwable, "Unable to send \"First launch of application\" marketing tag")
    }
}
