package com.p4.p2p.onboarding.injection

import rx.functions.Func1
import rx.Observable
import java.util.concurrent.TimeUnit

object ThreeSecondDelayFunc : Func1<Observable<out Void>, Observable<*>> {
    /**
     * Kotlin accepts this narrower return type than the interface's Observable<*>.
     */
    override fun call(notifications: Observable<out Void>): Observable<out Void> = notifications.delay(3, TimeUnit.SECONDS)
}
