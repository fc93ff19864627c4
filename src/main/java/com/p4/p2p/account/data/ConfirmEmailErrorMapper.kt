/*
 * Turns a confirmEmail failure into the Observable from the repository's
 * HttpErrorMapper.mapErrorToClass, with ConfirmEmailFailure passed as the class.
 */
package com.p4.p2p.account.data

import com.p4.p2p.api.account.emailconfirm.ConfirmEmailFailure

internal class ConfirmEmailErrorMapper(private val repository: AccountRepositoryImpl) : rx.functions.Func1<Throwable, rx.Observable<out Void>> {
    override fun call(it: Throwable): rx.Observable<out Void> {
        return repository.httpExceptionHandler.mapErrorToClass(it, ConfirmEmailFailure::class.java)
    }
}
