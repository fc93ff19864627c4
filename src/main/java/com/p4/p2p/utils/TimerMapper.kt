package com.p4.p2p.utils

import java.util.concurrent.TimeUnit
import l.b.p
import l.z

internal object TimerMapper : p<Long, z<Long>> {

    /**
     * t is passed both as the argument to a and as a millisecond amount.
     */
    override fun call(t: Long): z<Long> {
        return z.a(t).b(t.toLong(), TimeUnit.MILLISECONDS)
    }
}
