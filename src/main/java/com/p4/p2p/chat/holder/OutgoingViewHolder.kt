/*
 * Binds outgoing-message items to an OutgoingMessageView, hands it the details, remove and retry
 * callbacks, and passes send-status updates on to that view.
 */
package com.p4.p2p.chat.holder

import com.p4.p2p.chat.model.ChatItem
import com.p4.p2p.chat.model.SendStatus
import com.p4.p2p.chat.ui.view.OutgoingMessageView

class OutgoingViewHolder(private val outgoingView: OutgoingMessageView) :
    MessageViewHolder(outgoingView) {

    override fun bind(
        message: ChatItem,
        detailsClick: (ChatItem) -> Unit,
        removeClick: (ChatItem) -> Unit,
        retryClick: (ChatItem) -> Unit
    ) {
        // All three listeners are replaced on every bind, before the type check, so a recycled
        // view does not keep an earlier item's callbacks.
        outgoingView.onDetailsClickListener = detailsClick
        outgoingView.onRemoveClickListener = removeClick
        outgoingView.onRetryClickListener = retryClick
        if (message is ChatItem.OutgoingMessage) {
            outgoingView.bindMessage(message)
        }
    }

    /**
     * Passes the status to the view without checking the item's type.
     */
    override fun updateStatus(messageStatus: SendStatus, message: ChatItem) {
        outgoingView.updateStatus(messageStatus, message)
    }
}
