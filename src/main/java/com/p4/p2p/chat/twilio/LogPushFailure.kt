/*
 * Rx error handler that logs a failed chat load after a push.
 */
package com.p4.p2p.chat.twilio

import timber.log.Timber
import rx.functions.Action1

internal object LogPushFailure : Action1<Throwable> {
	override fun call(throwable: Throwable) {
		Timber.e(throwable, "Failed chat loading when push received")
	}
}
