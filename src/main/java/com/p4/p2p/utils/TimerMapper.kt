package com.p4.p2p.utils

import java.util.concurrent.TimeUnit
import rx.functions.Func1
import rx.Observable

internal object TimerMapper : Func1<Long, Observable<Long>> {

    /**
     * t is passed both as the value emitted and as a millisecond amount.
     */
    override fun call(t: Long): Observable<Long> {
        return Observable.just(t).delay(t.toLong(), TimeUnit.MILLISECONDS)
    }
}
