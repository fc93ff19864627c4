package com.p4.p2p.onboarding.injection

import com.p4.p2p.api.NetworkConnectionException
import l.b.p
import l.z

class RetryErrorFunc(private val retryHandler: RetryNotificationFunc,
                     private val originalError: z<out Throwable>) : p<Throwable, z<Long>> {
    override fun call(e: Throwable): z<Long> {
        // Order matters. Network errors get the countdown first, retryable 5xx errors get delayed
        // retries over the whole error stream, and anything else is re-emitted.
        return when {
            e is NetworkConnectionException -> UberOnboardingManager.getRetryCountdown(retryHandler.manager)
            UberOnboardingManager.isRetryableError(retryHandler.manager, e) ->
                UberOnboardingManager.retryWithDelay(retryHandler.manager, originalError)
            else -> z.a(e)
        }
    }
}
