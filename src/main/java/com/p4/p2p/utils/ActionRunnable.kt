/*
 * Wraps a Kotlin lambda as a Runnable, so HandlerScheduler can post plain functions to a Handler.
 */
package com.p4.p2p.utils

internal class ActionRunnable(private val action: () -> Unit) : Runnable {
    override fun run() = action.invoke()
}
