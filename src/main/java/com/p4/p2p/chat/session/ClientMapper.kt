package com.p4.p2p.chat.session

import com.twilio.chat.ChatClient

internal class ClientMapper(private val presenter: ChatPresenter) : l.b.p<ChatClient, l.z<ChatClient>> {
    override fun call(chatClient: ChatClient): l.z<ChatClient> {
        val session = presenter.trackScreenEvent()
        // Runs the channel lookup but hands on the client, not the channel.
        return session.getClientChannel(chatClient).g(ClientFromPairMapper)
    }
}
