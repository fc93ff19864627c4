package com.p4.p2p.onboarding.injection

import l.b.p
import l.z
import java.util.concurrent.TimeUnit

object ThreeSecondDelayFunc : p<z<out Void>, z<*>> {
    /**
     * Kotlin accepts this narrower return type than the interface's z<*>.
     */
    override fun call(notifications: z<out Void>): z<out Void> = notifications.b(3, TimeUnit.SECONDS)
}
