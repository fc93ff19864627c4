/*
 * Serves as the onErrorResumeNext function of the repository's request: it passes any failure to
 * the repository's HTTP error mapper and continues with whatever observable that mapper returns.
 */
package com.p4.p2p.onboarding.insertsim.core

import com.p4.p2p.api.onboarding.checkpoints.Account
import rx.Observable
import rx.functions.Func1

class SimInsertedErrorMapper(private val repository: InsertSimRepositoryImpl) : Func1<Throwable, Observable<out Account>> {
    override fun call(e: Throwable): Observable<out Account> {
        return repository.httpExceptionHandler.mapError(e)
    }
}
