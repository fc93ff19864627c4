/*
 * Forwards a click only if 250 ms have passed since the last forwarded one; dropped clicks don't
 * restart the window.
 */
package com.p4.p2p.utils

import android.os.SystemClock
import android.view.View

/**
 * Throttle the rate at which View.OnClickListener's can be accepted.
 */
class ThrottledClickListener(private val delegate: View.OnClickListener) : View.OnClickListener {
    companion object {
        private const val THROTTLE_INTERVAL_MS = 250L
        /**
         * All instances share this value, so a click on one wrapped view throttles every other
         * wrapped view.
         */
        private var lastClickTime: Long = 0
    }

    override fun onClick(view: View?) {
        val clickTime = SystemClock.elapsedRealtime()
        val elapsedTime = clickTime - lastClickTime

        if (elapsedTime < THROTTLE_INTERVAL_MS) {
            return
        }

        lastClickTime = clickTime
        delegate.onClick(view)
    }
}
