/*
 * Holds a proximity screen-off wake lock, which turns the screen off while something is near the
 * sensor. The lock is created lazily on the first acquire, and only on devices that report a
 * proximity sensor; elsewhere acquire and release do nothing. context must be set before acquire.
 */
package com.p4.p2p.utils

import android.content.Context
import android.content.pm.PackageManager
import android.os.PowerManager

open class ProximityWakeLock {

    private var wakeLock: PowerManager.WakeLock? = null

    lateinit var context: Context

    private fun initWakeLock() {
        val hasProximitySensor = context.packageManager.hasSystemFeature(PackageManager.FEATURE_SENSOR_PROXIMITY)
        if (hasProximitySensor && wakeLock == null) {
            val pm = context.getSystemService(Context.POWER_SERVICE) as PowerManager
            wakeLock = pm.newWakeLock(wakeLockLevel, "WakeLockUtils")
        }
    }

    private fun isWakeLockHeld(): Boolean {
        return wakeLock?.isHeld ?: false
    }

    private val wakeLockLevel: Int
        get() = PowerManager.PROXIMITY_SCREEN_OFF_WAKE_LOCK

    open fun acquire() {
        if (wakeLock == null) {
            initWakeLock()
        }
        // Checking isHeld first keeps repeated acquire calls from stacking on a reference-counted
        // lock.
        if (!isWakeLockHeld()) {
            wakeLock?.acquire()
        }
    }

    open fun release() {
        if (isWakeLockHeld()) {
            wakeLock?.release()
        }
    }
}
