/*
 * Used as the error fallback of the expenditure request, it replaces any error with whatever
 * Observable httpExceptionHandler.mapError returns for it.
 */
package com.p4.p2p.selfcare.subscription.presentation

import com.p4.p2p.api.selfcare.subscription.Reserve
import rx.Observable
import rx.functions.Func1

internal class ExpenditureErrorAction(private val presenter: SubscriptionRepositoryImpl) : Func1<Throwable, Observable<out Reserve>> {
    override fun call(throwable: Throwable): Observable<out Reserve> {
        return presenter.httpExceptionHandler.mapError(throwable)
    }
}
