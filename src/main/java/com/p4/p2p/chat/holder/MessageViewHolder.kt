/*
 * Base holder for chat rows: subclasses override bind to show a ChatItem with its click callbacks,
 * and updateStatus to refresh send state; both do nothing by default.
 */
package com.p4.p2p.chat.holder

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.p4.p2p.chat.model.ChatItem
import com.p4.p2p.chat.model.SendStatus

abstract class MessageViewHolder(val view: View) : RecyclerView.ViewHolder(view) {

    open fun bind(
        message: ChatItem,
        detailsClick: (ChatItem) -> Unit,
        removeClick: (ChatItem) -> Unit,
        retryClick: (ChatItem) -> Unit
    ) {
    }

    open fun updateStatus(messageStatus: SendStatus, message: ChatItem) {}
}
