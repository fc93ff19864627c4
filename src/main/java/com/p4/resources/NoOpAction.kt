package com.p4.resources

/**
 * Success callback for chat client disposal; nothing to do.
 */
internal object NoOpAction : l.b.a_2 {
	override fun call() {
	}
}
