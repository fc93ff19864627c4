/*
 * Turns a failed ride request into the Observable that the manager's HTTP error handler builds for
 * it, with a type that fits onErrorResumeNext.
 */
package com.p4.p2p.onboarding.uber.uberprocessing.presenter

import com.p4.p2p.api.onboarding.checkpoints.Account
import com.p4.p2p.api.onboarding.uber.requests.UberRequestFailure
import com.p4.p2p.onboarding.injection.UberOnboardingManager
import rx.functions.Func1
import rx.Observable

class RequestFailureMapper(private val manager: UberOnboardingManager) : Func1<Throwable, Observable<out Account>> {
    /**
     * Every ride request failure is mapped with UberRequestFailure as the target class.
     */
    override fun call(e: Throwable): Observable<out Account> {
        // The handler is read from the manager on each call and is not kept here.
        return manager.httpExceptionHandler.mapErrorToClass(e, UberRequestFailure::class.java)
    }
}
