/*
 * Used with onErrorResumeNext on the account fetch. It hands any error to the presenter's
 * HttpErrorMapper, and the Observable that mapError returns takes the place of the failed stream.
 */
package com.p4.p2p.api.selfcare.injection

import com.p4.p2p.api.account.Account
import rx.Observable
import rx.functions.Func1

internal class ErrorRecovery<T, R> (private val presenter: SelfCarePresenter) : Func1<Throwable, Observable<out Account>> {

    override fun call(e: Throwable): Observable<out Account> {

        return presenter.httpExceptionHandler.mapError(e)

    }
}
