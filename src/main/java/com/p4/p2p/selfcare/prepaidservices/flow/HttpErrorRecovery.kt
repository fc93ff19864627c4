package com.p4.p2p.selfcare.prepaidservices.flow

import com.p4.p2p.api.selfcare.restrictions.Restrictions
import rx.Observable
import rx.functions.Func1

/**
 * Error recoveries.
 * Hands a failed request to the presenter's HTTP exception handler.
 */
internal class HttpErrorRecovery(private val presenter: PrepaidServicesRepositoryImpl) : Func1<Throwable, Observable<out Restrictions?>> {
    /**
     * The observable returned by mapError takes the place of the failed request for all later
     * subscribers.
     */
    override fun call(throwable: Throwable): Observable<out Restrictions?> {
        return presenter.httpExceptionHandler.mapError(throwable)
    }
}
