/*
 * Forwards a remove tap to the owning view's optional remove callback with the listener's message.
 */
package com.p4.p2p.chat.ui.view

internal class OutgoingRemoveClickAction(private val listener: OutgoingMessageLongClickListener) : () -> Unit {

	override fun invoke() {
		listener.owner.onRemoveClickListener?.invoke(listener.message)
	}
}
