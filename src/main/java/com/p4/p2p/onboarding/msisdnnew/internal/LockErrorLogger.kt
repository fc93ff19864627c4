package com.p4.p2p.onboarding.msisdnnew.internal

import l.b.b_2

internal object LockErrorLogger : b_2<Throwable> {

    /**
     * A single shared instance, since it holds no state of its own.
     */
    override fun call(throwable: Throwable) {
        m.a.b_2.a(throwable)
    }
}
