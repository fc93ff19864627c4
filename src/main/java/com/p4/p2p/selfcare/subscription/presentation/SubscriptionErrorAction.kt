/*
 * Passed by SubscriptionRepositoryImpl.getSubscription to onErrorResumeNext, so its replayed
 * stream and the Completable built from it continue with whatever mapError returns.
 */
package com.p4.p2p.selfcare.subscription.presentation

import com.p4.p2p.api.selfcare.subscription.Subscription
import rx.Observable
import rx.functions.Func1

internal class SubscriptionErrorAction(private val presenter: SubscriptionRepositoryImpl) : Func1<Throwable, Observable<out Subscription>> {
    override fun call(throwable: Throwable): Observable<out Subscription> {
        // httpExceptionHandler decides which stream replaces the failed subscription request.
        return presenter.httpExceptionHandler.mapError(throwable)
    }
}
