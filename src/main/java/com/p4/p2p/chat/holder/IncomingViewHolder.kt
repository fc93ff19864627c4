/*
 * Binds incoming-message items to an IncomingMessageView and passes it only the details callback;
 * the remove and retry callbacks are not passed on.
 */
package com.p4.p2p.chat.holder

import com.p4.p2p.chat.model.ChatItem
import com.p4.p2p.chat.ui.view.IncomingMessageView

class IncomingViewHolder(private val incomingView: IncomingMessageView) :
    MessageViewHolder(incomingView) {

    override fun bind(
        message: ChatItem,
        detailsClick: (ChatItem) -> Unit,
        removeClick: (ChatItem) -> Unit,
        retryClick: (ChatItem) -> Unit
    ) {
        // This is set before the type check, so it is replaced on every bind.
        incomingView.onDetailsClickListener = detailsClick
        if (message is ChatItem.IncomingMessage) {
            incomingView.bind(message)
        }
    }
}
