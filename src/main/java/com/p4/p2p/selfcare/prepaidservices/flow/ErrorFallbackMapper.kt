/*
 * Rx error fallback for balance requests: the throwable goes to the repository's HTTP exception
 * handler, whose mapped Observable is returned.
 */
package com.p4.p2p.selfcare.prepaidservices.flow

import com.p4.p2p.api.selfcare.prepaid.PrepaidBalance
import rx.Observable
import rx.functions.Func1

/**
 * Fallback error mapper
 *
 */
class ErrorFallbackMapper(
        private val repository: PrepaidServicesRepositoryImpl
) : Func1<Throwable, Observable<out PrepaidBalance>> {

    override fun call(error: Throwable) = repository.httpExceptionHandler.mapError<PrepaidBalance>(error)
}
