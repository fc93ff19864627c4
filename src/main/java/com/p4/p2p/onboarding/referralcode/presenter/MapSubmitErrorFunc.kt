package com.p4.p2p.onboarding.referralcode.presenter

import com.p4.p2p.api.onboarding.checkpoints.Account
import rx.Observable
import rx.functions.Func1

internal class MapSubmitErrorFunc(
    private val repository: ReferralCodeRepositoryImpl
) : Func1<Throwable, Observable<out Account>> {

    /**
     * Turns a raw failure into httpExceptionHandler's form before replay caches it for late
     * subscribers.
     */
    override fun call(throwable: Throwable): Observable<out Account> {
        return repository.httpExceptionHandler.mapError<Account>(throwable)
    }
}
