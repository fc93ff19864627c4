/*
 * Turns an account request error into an Observable of Account through the repository's
 * httpExceptionHandler.mapError.
 */
package com.p4.p2p.account.data

import com.p4.p2p.api.account.Account
import rx.Observable
import rx.functions.Func1

internal class ResponseErrorMapper(val repository: AccountRepositoryImpl) : Func1<Throwable, Observable<out Account>> {
    override fun call(e: Throwable): Observable<out Account> = repository.httpExceptionHandler.mapError(e)
}
