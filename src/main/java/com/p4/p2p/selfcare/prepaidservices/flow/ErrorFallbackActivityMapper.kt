/*
 * Rx error fallback for history requests: it hands the throwable to the repository's HTTP
 * exception handler and returns the Observable that the handler maps it to.
 */
package com.p4.p2p.selfcare.prepaidservices.flow

import com.p4.p2p.api.selfcare.prepaidserviceshistory.PrepaidServicesActivityResponse
import rx.Observable
import rx.functions.Func1

/**
 * Fallback error mapper
 *
 */
class ErrorFallbackActivityMapper(
        private val repository: PrepaidServicesRepositoryImpl
) : Func1<Throwable, Observable<out PrepaidServicesActivityResponse>> {

    override fun call(error: Throwable) = repository.httpExceptionHandler.mapError<PrepaidServicesActivityResponse>(error)
}
