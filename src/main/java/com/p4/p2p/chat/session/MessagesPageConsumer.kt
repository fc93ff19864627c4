package com.p4.p2p.chat.session

import com.p4.p2p.chat.model.ChatItem

internal class MessagesPageConsumer(private val presenter: ChatPresenter) : l.b.b_2<List<ChatItem>> {
    override fun call(items: List<ChatItem>) {
        val messages = kotlin.a.k_2.c(kotlin.a.k_2.a(items, 1))
        // An empty result leaves the view's current messages untouched.
        if (messages.isNotEmpty()) {
            presenter.view?.setMessages(messages)
        }
    }
}
