/*
 * Sets out a contract for running a callback after a delay in milliseconds, and for cancelling it.
 */
package com.p4.p2p.utils

interface Scheduler {
    fun runAfterDelay(delayMillis: Long, onRun: () -> Unit)

    fun cancel()
}
