/*
 * Replaces a failed deletion stream with whatever observable HttpErrorMapper builds for the error,
 * reading the mapper from the repository on each call.
 */
package com.p4.p2p.account.paymentcarddeleteconfirmation.factory

import rx.functions.Func1
import rx.Observable

internal class ErrorMapper(private val repository: DeleteCardRepositoryImpl) : Func1<Throwable, Observable<out Void>> {

    override fun call(throwable: Throwable): Observable<out Void> {
        val errorHandler = repository.getExceptionHandler()
        return errorHandler.mapError<Void>(throwable)
    }

}
