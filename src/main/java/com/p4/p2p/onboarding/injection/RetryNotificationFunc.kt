package com.p4.p2p.onboarding.injection

import l.b.p
import l.z

/**
 * manager is public so RetryErrorFunc can pass it to the companion helpers.
 */
class RetryNotificationFunc(val manager: UberOnboardingManager) : p<z<out Throwable>, z<*>> {
    override fun call(errors: z<out Throwable>): z<Long> {
        return errors.d(RetryErrorFunc(this, errors))
    }
}
