/*
 * Turns an error from a lock request into an observable built by the repository's HTTP exception
 * handler. It passes a table that pairs status 409 with MsisdnLockFailure, which the presenter
 * shows as a retryable error.
 */
package com.p4.p2p.onboarding.msisdnnew.internal

import com.p4.p2p.api.onboarding.msisdn.MsisdnLockFailure
import com.p4.p2p.api.onboarding.msisdn.MsisdnLockResult
import rx.functions.Func1
import rx.Observable

internal class MsisdnLockErrorMapper(
    private val repository: MsisdnRepositoryImpl
) : Func1<Throwable, Observable<out MsisdnLockResult>> {


    override fun call(throwable: Throwable): Observable<out MsisdnLockResult> {
        return repository.httpExceptionHandler
            .mapErrorByCode(throwable, mapOf(409 to MsisdnLockFailure::class.java))
    }

}
