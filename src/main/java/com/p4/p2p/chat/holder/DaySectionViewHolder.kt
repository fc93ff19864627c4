/*
 * Shows a day-section item by writing its day text into the row's text view; any other item kind
 * leaves the row untouched.
 */
package com.p4.p2p.chat.holder

import android.view.View
import android.widget.TextView
import com.p4.resources.R
import com.p4.p2p.chat.model.ChatItem

class DaySectionViewHolder(view: View) : MessageViewHolder(view) {
    override fun bind(
        message: ChatItem,
        detailsClick: (ChatItem) -> Unit,
        removeClick: (ChatItem) -> Unit,
        retryClick: (ChatItem) -> Unit
    ) {
        if (message is ChatItem.DaySection) {
            // If the layout has no view with this id, nothing is written.
            view.findViewById<TextView>(R.id.chat_day_section_text)?.apply {
                text = message.dayText
            }
        }
    }
}
