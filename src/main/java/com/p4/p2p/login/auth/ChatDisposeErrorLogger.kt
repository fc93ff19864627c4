/*
 * Logs through Timber any error raised while disposing the chat client after login.
 */
package com.p4.p2p.login.auth

internal object ChatDisposeErrorLogger : rx.functions.Action1<Throwable> {
    override fun call(e: Throwable?) {
        timber.log.Timber.e(e, "Disposing chat client failed")
    }
}
