package com.p4.p2p.onboarding.msisdnnew.internal

import l.b.b_2

internal object OrderErrorLogger : b_2<Throwable> {

    /**
     * A stateless object, so one instance serves every order subscription.
     */
    override fun call(throwable: Throwable) {
        m.a.b_2.a(throwable)
    }
}
