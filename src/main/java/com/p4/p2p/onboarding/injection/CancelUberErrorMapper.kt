package com.p4.p2p.onboarding.injection

import com.p4.p2p.api.onboarding.checkpoints.Account
import com.p4.p2p.api.onboarding.uber.requests.CancelUberFailure
import l.b.p
import l.z

class CancelUberErrorMapper(private val manager: UberOnboardingManager) : p<Throwable, z<out Account>> {
    /**
     * Every cancel failure is mapped with CancelUberFailure as the target class.
     */
    override fun call(e: Throwable): z<out Account> {
        return manager.httpExceptionHandler.mapErrorToClass(e, CancelUberFailure::class.java)
    }
}
