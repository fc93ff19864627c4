/*
 * For an (error, attempt) pair, waits three seconds before a retry while the attempt is 5 or less,
 * and fails with the error above 5; with attempts 1 to 6, only attempt 6 fails.
 */
package com.p4.p2p.onboarding.injection

import rx.functions.Func1
import rx.Observable
import java.util.concurrent.TimeUnit

object RetryDelayFunc  : Func1<Pair<out Throwable, Int?>, Observable<Long>> {
    override fun call(pair: Pair<out Throwable, Int?>): Observable<Long> {
        return if(pair.second!! > 5) Observable.error(pair.first) else Observable.timer(3, TimeUnit.SECONDS)
    }
}
