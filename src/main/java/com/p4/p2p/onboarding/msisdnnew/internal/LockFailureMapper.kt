/*
 * Error fallback for msisdnLock: passes the throwable, plus a map pairing HTTP status 409 with
 * MsisdnLockFailure, to the repository's error mapper and returns its observable.
 */
package com.p4.p2p.onboarding.msisdnnew.internal

import com.p4.p2p.api.onboarding.msisdn.MsisdnLockFailure
import com.p4.p2p.api.onboarding.msisdn.MsisdnLockResult
import rx.Observable
import rx.functions.Func1

internal class LockFailureMapper(private val repository: MsisdnRepositoryImpl) : Func1<Throwable, Observable<out MsisdnLockResult>> {

    override fun call(throwable: Throwable): Observable<out MsisdnLockResult>? {
        return repository.httpExceptionHandler.mapErrorByCode(throwable, mapOf(409 to MsisdnLockFailure::class.java))
    }
}
