/*
 * Error callback that discards every throwable passed to it.
 */
package com.p4.p2p.onboarding.uber.uberorder.factory

import rx.functions.Action1

internal object IgnoreErrorAction : Action1<Throwable> {

	override fun call(throwable: Throwable) {
		// Do nothing
	}
}
