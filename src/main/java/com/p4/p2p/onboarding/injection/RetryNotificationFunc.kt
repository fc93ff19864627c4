/*
 * Serves as the poll's retryWhen handler, mapping each error through RetryErrorFunc, which also
 * receives the whole error stream for delayed retries.
 */
package com.p4.p2p.onboarding.injection

import rx.functions.Func1
import rx.Observable

class RetryNotificationFunc(val manager: UberOnboardingManager) : Func1<Observable<out Throwable>, Observable<*>> {
    override fun call(errors: Observable<out Throwable>): Observable<Long> {
        return errors.flatMap(RetryErrorFunc(this, errors))
    }
}
