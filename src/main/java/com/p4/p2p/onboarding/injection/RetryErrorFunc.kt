/*
 * Decides how polling reacts to each error. A NetworkConnectionException starts the countdown, and
 * a BaseApiFailure with a 5xx status gets delayed retries. Anything else ends the stream with that
 * error.
 */
package com.p4.p2p.onboarding.injection

import com.p4.p2p.api.NetworkConnectionException
import rx.functions.Func1
import rx.Observable

class RetryErrorFunc(private val retryHandler: RetryNotificationFunc,
                     private val originalError: Observable<out Throwable>) : Func1<Throwable, Observable<Long>> {
    override fun call(e: Throwable): Observable<Long> {
        return when {
            // Any item the returned observable emits makes retryWhen resubscribe to the request,
            // and an error from it ends polling.
            e is NetworkConnectionException -> UberOnboardingManager.getRetryCountdown(retryHandler.manager)
            UberOnboardingManager.isRetryableError(retryHandler.manager, e) ->
                UberOnboardingManager.retryWithDelay(retryHandler.manager, originalError)
            else -> Observable.error(e)
        }
    }
}
