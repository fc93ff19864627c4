/*
 * Joins an error and its attempt number into a Pair, as the zip function buildRetryWhen uses.
 */
package com.p4.p2p.onboarding.injection

import rx.functions.Func2

object ErrorAttemptPairer : Func2<Throwable, Int?, Pair<Throwable, Int?>>{
    override fun call(t: Throwable, attempt: Int?): Pair<Throwable, Int?> {
        return Pair(t, attempt)
    }
}
