/*
 * Runs actions on the Handler of the creating thread at absolute uptime moments; cancel drops
 * every pending action.
 */
package com.p4.p2p.utils

import android.os.Handler

class HandlerScheduler : Scheduler {
    private val handler = Handler()

    override fun cancel() {
        // A null token makes the handler remove all of its callbacks and messages.
        handler.removeCallbacksAndMessages(null)
    }

    // timeUptime is an absolute SystemClock.uptimeMillis() value
    override fun runAfterDelay(timeUptime: Long, action: () -> Unit) {
        handler.postAtTime(ActionRunnable(action), timeUptime)
    }

}
