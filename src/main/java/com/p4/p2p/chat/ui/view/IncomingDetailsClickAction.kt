/*
 * Forwards a details tap to the owning incoming view's optional details callback with this
 * listener's message.
 */
package com.p4.p2p.chat.ui.view

internal class IncomingDetailsClickAction(private val listener: IncomingMessageLongClickListener) : () -> Unit {

	override fun invoke() {
		listener.owner.onDetailsClickListener?.invoke(listener.message)
	}
}
