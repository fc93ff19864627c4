/*
 * Logs, through Timber, an error raised while the chat client is being disposed.
 */
package com.p4.resources

internal object LogDisposeErrorAction : rx.functions.Action1<Throwable> {
	override fun call(ex: Throwable) {
		timber.log.Timber.e(ex, "Disposing chat client failed")
	}
}
