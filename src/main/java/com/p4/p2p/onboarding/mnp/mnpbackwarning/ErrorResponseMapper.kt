/*
 * Serves as the onErrorResumeNext function of the cancel request, replacing a failure with the
 * observable that the repository's HttpErrorMapper builds from it.
 */
package com.p4.p2p.onboarding.mnp.mnpbackwarning

import com.p4.p2p.api.onboarding.checkpoints.Account
import rx.Observable
import rx.functions.Func1

internal class ErrorResponseMapper(private val repository: MnpBackWarningRepositoryImpl) :
    Func1<Throwable, Observable<out Account>> {
    override fun call(error: Throwable): Observable<out Account> =
        repository.httpExceptionHandler.mapError(error)
}
