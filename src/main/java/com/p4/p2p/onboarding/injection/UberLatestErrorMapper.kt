/*
 * Hands any error from the ride-status request to the manager's HTTP error mapper and resumes the
 * polling stream with the observable the mapper returns.
 */
package com.p4.p2p.onboarding.injection

import com.p4.p2p.api.onboarding.uber.requests.UberRideStatus
import rx.functions.Func1
import rx.Observable

class UberLatestErrorMapper(private val manager: UberOnboardingManager) : Func1<Throwable, Observable<out UberRideStatus>> {
    override fun call(e: Throwable): Observable<out UberRideStatus> {
        return manager.httpExceptionHandler.mapError(e)
    }
}
