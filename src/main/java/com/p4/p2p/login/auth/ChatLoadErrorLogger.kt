/*
 * Logs through Timber any failure while loading the chat client or channel after login.
 */
package com.p4.p2p.login.auth

internal object ChatLoadErrorLogger : rx.functions.Action1<Throwable> {
    override fun call(e: Throwable?) {
        timber.log.Timber.e(e, "Failed chat loading after login")
    }
}
