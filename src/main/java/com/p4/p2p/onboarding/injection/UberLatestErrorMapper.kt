package com.p4.p2p.onboarding.injection

import com.p4.p2p.api.onboarding.uber.requests.UberRideStatus
import l.b.p
import l.z

class UberLatestErrorMapper(private val manager: UberOnboardingManager) : p<Throwable, z<out UberRideStatus>> {
    override fun call(e: Throwable): z<out UberRideStatus> {
        // Errors go through mapError with no target class, unlike the cancel mapper.
        return manager.httpExceptionHandler.mapError(e)
    }
}
