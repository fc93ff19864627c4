/*
 * RxJava error hook that passes any Throwable to the repository's HTTP exception handler, whose
 * Observable replaces the failed stream.
 */
package com.p4.p2p.account.data

import com.p4.p2p.api.account.Account
import rx.Observable
import rx.functions.Func1

internal class AccountErrorHandler(val component: AccountRepositoryImpl)
    : Func1<Throwable, Observable<out Account>> {
    override fun call(e: Throwable): Observable<out Account> {
        return component.httpExceptionHandler.mapError(e)
    }
}
