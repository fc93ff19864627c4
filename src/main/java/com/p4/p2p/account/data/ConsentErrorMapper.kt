/*
 * Turns a consent request error into an Observable of AccountUpdate through the repository's
 * httpExceptionHandler.mapError, which suits onErrorResumeNext.
 */
package com.p4.p2p.account.data

import com.p4.p2p.api.consents.AccountUpdate
import rx.Observable
import rx.functions.Func1

internal class ConsentErrorMapper(val repository: AccountRepositoryImpl) : Func1<Throwable, Observable<out AccountUpdate>> {
    override fun call(e: Throwable): Observable<out AccountUpdate> = repository.httpExceptionHandler.mapError(e)
}
