/*
 * Turns an error from an order request into an observable built by the repository's HTTP exception
 * handler. It pairs status 409 with MsisdnOrderFailure, which the presenter treats as a retryable
 * order failure.
 */
package com.p4.p2p.onboarding.msisdnnew.internal

import com.p4.p2p.api.onboarding.checkpoints.Account
import com.p4.p2p.api.onboarding.msisdn.MsisdnOrderFailure
import rx.functions.Func1
import rx.Observable

internal class MsisdnOrderErrorMapper(
    private val repository: MsisdnRepositoryImpl
) : Func1<Throwable, Observable<out Account>> {

    override fun call(throwable: Throwable): Observable<out Account> {
        return repository.httpExceptionHandler
            .mapErrorByCode(throwable, mapOf(409 to MsisdnOrderFailure::class.java))
    }
}
