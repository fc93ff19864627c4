package com.p4.resources

/**
 * Logs a chat client disposal failure; the error is not rethrown.
 */
internal object LogDisposeErrorAction : l.b.b_2<Throwable> {
	override fun call(ex: Throwable) {
		m.a.b_2.a(ex, "Disposing chat client failed")
	}
}
