/*
 * Forwards a retry tap to the owning view's optional retry callback with the listener's message.
 */
package com.p4.p2p.chat.ui.view

internal class OutgoingRetryClickAction(private val listener: OutgoingMessageLongClickListener) : () -> Unit {

	override fun invoke() {
		listener.owner.onRetryClickListener?.invoke(listener.message)
	}
}
