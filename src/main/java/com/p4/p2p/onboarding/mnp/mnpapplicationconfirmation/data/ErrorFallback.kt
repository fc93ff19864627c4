package com.p4.p2p.onboarding.mnp.mnpapplicationconfirmation.data

import com.p4.p2p.api.onboarding.checkpoints.Account
import l.z

/**
 * Replaces a failed stream with the one httpExceptionHandler maps from the throwable.
 */
internal class ErrorFallback constructor(private val provider: ApplicationConfirmationRepository) :
        l.b.p<Throwable, z<out Account>> {

    override fun call(throwable: Throwable): z<out Account> {
        return provider.httpExceptionHandler.mapError<Account>(throwable)
    }
}
