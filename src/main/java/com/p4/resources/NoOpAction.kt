/*
 * Empty completion callback, used where only the error path matters.
 */
package com.p4.resources

internal object NoOpAction : rx.functions.Action0 {
	override fun call() {
	}
}
