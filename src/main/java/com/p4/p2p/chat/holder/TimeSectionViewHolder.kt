/*
 * Binds time-section items by setting their time text directly on the holder's TextView; any other
 * item kind leaves the text as it was.
 */
package com.p4.p2p.chat.holder

import android.widget.TextView
import com.p4.p2p.chat.model.ChatItem

class TimeSectionViewHolder(
    private val textView: TextView
) : MessageViewHolder(
    textView
) {
    override fun bind(
        message: ChatItem,
        detailsClick: (ChatItem) -> Unit,
        removeClick: (ChatItem) -> Unit,
        retryClick: (ChatItem) -> Unit
    ) {
        if (message is ChatItem.TimeSection) {
            textView.text = message.timeText
        }
    }
}
