/*
 * Replaces a failed account request with the observable that the repository's HTTP error mapper
 * builds for the error, so onErrorResumeNext continues from it.
 */
package com.p4.p2p.onboarding.uber.contactphone.screen

import com.p4.p2p.api.onboarding.checkpoints.Account
import rx.Observable
import rx.functions.Func1

internal class AccountErrorMapper(
        private val repository: OnboardingAccountRepository
) : Func1<Throwable, Observable<out Account>> {

    override fun call(throwable: Throwable): Observable<out Account> {
        return repository.httpExceptionHandler.mapError(throwable)
    }
}
