/*
 * On a long press on an outgoing message, gives haptic feedback and opens a floating menu anchored
 * to the message text. Details, remove and retry are each wired to an action that calls the
 * matching callback on the owner view with the message.
 */
package com.p4.p2p.chat.ui.view

import android.view.View
import com.p4.resources.R
import com.p4.p2p.chat.model.ChatItem
import com.p4.p2p.chat.model.SendStatus
import com.p4.p2p.chat.menu.FloatingChatMenu

internal class OutgoingMessageLongClickListener(
		val owner: OutgoingMessageView,
		val message: ChatItem
) : View.OnLongClickListener {

	override fun onLongClick(v: View): Boolean {
		v.performHapticFeedback(0)

		// The menu layout follows the owner's send state at press time: IN_PROGRESS and ERROR get
		// their own layouts, and any other state, NONE included, uses the success layout.
		val layoutId = when (owner.messageState) {
			SendStatus.IN_PROGRESS -> R.layout.menu_floating_chat_outgoing_progress
			SendStatus.ERROR -> R.layout.menu_floating_chat_outgoing_fail
			else -> R.layout.menu_floating_chat_outgoing_success
		}

		FloatingChatMenu(owner.context, owner.messageText, layoutId).apply {
			showMenu(owner.detailsText, owner.copyText, owner.removeText, owner.retryText)
			setOnDetailsClick(OutgoingDetailsClickAction(this@OutgoingMessageLongClickListener))
			setOnRemoveClick(OutgoingRemoveClickAction(this@OutgoingMessageLongClickListener))
			setOnRetryClick(OutgoingRetryClickAction(this@OutgoingMessageLongClickListener))
			showAtAnchor()
		}

		return true
	}
}
