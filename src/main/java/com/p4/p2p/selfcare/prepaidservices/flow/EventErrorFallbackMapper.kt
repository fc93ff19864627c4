/*
 * Rx error fallback for restrictions requests: it passes the throwable to the repository's HTTP
 * exception handler and returns the resulting Observable of Restrictions.
 */
package com.p4.p2p.selfcare.prepaidservices.flow

import com.p4.p2p.api.selfcare.restrictions.Restrictions
import rx.Observable
import rx.functions.Func1

/**
 * Error Fallback Mapper for Prepaid Services
 *
 */
class EventErrorFallbackMapper(
        private val repository: PrepaidServicesRepositoryImpl
) : Func1<Throwable, Observable<out Restrictions>> {

    override fun call(error: Throwable): Observable<out Restrictions> = repository.httpExceptionHandler.mapError(error)
}
