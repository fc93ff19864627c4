/*
 * Shows a fetched page of messages minus its last item.
 */
package com.p4.p2p.chat.session

import com.p4.p2p.chat.model.ChatItem

internal class MessagesPageConsumer(private val presenter: ChatPresenter) : rx.functions.Action1<List<ChatItem>> {
    override fun call(items: List<ChatItem>) {
        // For example, five items show four, while a page of one or zero items leaves the view
        // untouched.
        val messages = items.dropLast(1).toList()
        if (messages.isNotEmpty()) {
            presenter.view?.setMessages(messages)
        }
    }
}
