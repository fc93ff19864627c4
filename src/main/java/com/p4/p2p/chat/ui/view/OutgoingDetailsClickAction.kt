/*
 * Forwards a details tap to the owning outgoing view's optional details callback with this
 * listener's message.
 */
package com.p4.p2p.chat.ui.view

internal class OutgoingDetailsClickAction(private val listener: OutgoingMessageLongClickListener) : () -> Unit {

	override fun invoke() {
		listener.owner.onDetailsClickListener?.invoke(listener.message)
	}
}
