/*
 * Serves as the onErrorResumeNext handler of msisdnRandom, turning a failure into a replacement
 * stream through the repository's httpExceptionHandler.
 */
package com.p4.p2p.onboarding.msisdnmethod.di

import com.p4.p2p.api.onboarding.msisdn.MsisdnLockResult
import rx.Observable
import rx.functions.Func1

class MsisdnErrorMapper(private val repository: MsisdnMethodRepositoryImpl):
        Func1<Throwable, Observable<out MsisdnLockResult>> {

    override fun call(error: Throwable): Observable<out MsisdnLockResult> {
        return repository.httpExceptionHandler.mapError(error)
    }
}
