package com.p4.p2p.chat.twilio

import m.a.b_2
import rx.functions.Action1

/**
 * Only logs the failure; nothing is rethrown or reported elsewhere.
 */
internal object LogPushFailure : Action1<Throwable> {
	override fun call(throwable: Throwable) {
		b_2.a(throwable, "Failed chat loading when push received")
	}
}
