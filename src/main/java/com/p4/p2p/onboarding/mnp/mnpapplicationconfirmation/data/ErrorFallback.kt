/*
 * RxJava Func1 that turns a Throwable into the Observable of Account returned by the repository's
 * httpExceptionHandler.mapError.
 */
package com.p4.p2p.onboarding.mnp.mnpapplicationconfirmation.data

import com.p4.p2p.api.onboarding.checkpoints.Account
import rx.Observable

internal class ErrorFallback constructor(private val provider: ApplicationConfirmationRepository) :
        rx.functions.Func1<Throwable, Observable<out Account>> {

    override fun call(throwable: Throwable): Observable<out Account> {
        return provider.httpExceptionHandler.mapError<Account>(throwable)
    }
}
