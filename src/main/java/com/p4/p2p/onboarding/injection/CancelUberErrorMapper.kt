/*
 * Hands any error from the cancel-ride request to the manager's HTTP error mapper, with
 * CancelUberFailure as the target class, and resumes the stream with whatever observable the
 * mapper returns.
 */
package com.p4.p2p.onboarding.injection

import com.p4.p2p.api.onboarding.checkpoints.Account
import com.p4.p2p.api.onboarding.uber.requests.CancelUberFailure
import rx.functions.Func1
import rx.Observable

class CancelUberErrorMapper(private val manager: UberOnboardingManager) : Func1<Throwable, Observable<out Account>> {
    override fun call(e: Throwable): Observable<out Account> {
        return manager.httpExceptionHandler.mapErrorToClass(e, CancelUberFailure::class.java)
    }
}
