/*
 * Maps an error from the subscription reload through the repository's HTTP error mapper, whose
 * result replaces the failed stream.
 */
package com.p4.p2p.selfcare.subscriptionresubscribeconfirmation.injection

import com.p4.p2p.api.selfcare.subscription.Subscription
import rx.Observable
import rx.functions.Func1

internal class SubscriptionErrorFallback constructor(
        private val presenter: RefreshFunc
) : Func1<Throwable, Observable<out Subscription>> {

    override fun call(throwable: Throwable): Observable<out Subscription> = presenter.repository
            .httpExceptionHandler.mapError(throwable)
}
