package com.p4.p2p.onboarding.injection

import l.b.p
import l.z
import java.util.concurrent.TimeUnit

object RetryDelayFunc  : p<Pair<out Throwable, Int?>, z<Long>> {
    override fun call(pair: Pair<out Throwable, Int?>): z<Long> {
        // Attempt 6 re-emits its error. Lower attempts get a 3-second value, and a null attempt
        // throws NullPointerException.
        return if(pair.second!! > 5) z.a(pair.first) else z.g(3, TimeUnit.SECONDS)
    }
}
