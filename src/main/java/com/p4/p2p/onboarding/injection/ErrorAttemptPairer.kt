package com.p4.p2p.onboarding.injection

import l.b.q

object ErrorAttemptPairer : q<Throwable, Int?, Pair<Throwable, Int?>>{
    /**
     * The attempt stays nullable to match the q signature, and RetryDelayFunc unwraps it with !!.
     */
    override fun a(t: Throwable, attempt: Int?): Pair<Throwable, Int?> {
        return Pair(t, attempt)
    }
}
