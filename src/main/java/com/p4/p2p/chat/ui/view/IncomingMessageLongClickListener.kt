/*
 * On a long press on an incoming message, gives haptic feedback and opens a floating menu anchored
 * to the message text. The menu receives all four labels, but only its details action is wired
 * back to the view.
 */
package com.p4.p2p.chat.ui.view

import android.view.View
import com.p4.resources.R
import com.p4.p2p.chat.model.ChatItem
import com.p4.p2p.chat.menu.FloatingChatMenu

internal class IncomingMessageLongClickListener(
		val owner: IncomingMessageView,
		val message: ChatItem.IncomingMessage
) : View.OnLongClickListener {

	override fun onLongClick(v: View): Boolean {
		v.performHapticFeedback(0)

		FloatingChatMenu(owner.context, owner.messageText, R.layout.menu_floating_chat_incoming).apply {
			showMenu(owner.detailsText, owner.copyText, owner.removeText, owner.retryText)
			setOnDetailsClick(IncomingDetailsClickAction(this@IncomingMessageLongClickListener))
			showAtAnchor()
		}

		// Returning true consumes the long press, so no ordinary click follows it.
		return true
	}
}
