/*
 * Open wrapper over SystemClock uptime; isBeforeNow is a strict comparison against it.
 */
package com.p4.p2p.utils

import android.os.SystemClock

open class Clock {
    open fun currentUptimeMillis(): Long = SystemClock.uptimeMillis()

    open fun isBeforeNow(time: Long) = time < currentUptimeMillis()
}
