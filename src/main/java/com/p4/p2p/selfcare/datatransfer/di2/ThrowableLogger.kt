package com.p4.p2p.selfcare.datatransfer.di2

import l.b.b_2

/**
 * Error callback paired with SubscriptionDataSubscriber; forwards each throwable unchanged.
 */
object ThrowableLogger : b_2<Throwable> {
    override fun call(throwable: Throwable) = m.a.b_2.a(throwable)
}
