package com.p4.p2p.chat.session

import com.twilio.chat.ChatClient

internal class ChatCreatedConsumer(private val presenter: ChatPresenter) : l.b.b_2<ChatClient> {
    override fun call(chatClient: ChatClient) {
        m.a.b_2.a("Chat created")
        // Keys are fetched only after the chat exists; the client is unused.
        presenter.fetchEncryptionKeys()
    }
}
