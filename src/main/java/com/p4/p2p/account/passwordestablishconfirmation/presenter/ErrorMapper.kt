/*
 * Replaces a failed reset request with the observable that the repository's HTTP error mapper
 * returns for that throwable.
 */
package com.p4.p2p.account.passwordestablishconfirmation.presenter

import rx.Observable
import rx.functions.Func1

internal class ErrorMapper(private val repository : PasswordResetRepositoryImpl) : Func1<Throwable, Observable<out Void>> {
    override fun call(throwable: Throwable): Observable<out Void> = repository.httpExceptionHandler.mapError(throwable)
}
