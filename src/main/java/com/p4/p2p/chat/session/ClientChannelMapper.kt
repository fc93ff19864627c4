package com.p4.p2p.chat.session

import com.twilio.chat.Channel
import com.twilio.chat.ChatClient

internal class ClientChannelMapper(private val presenter: ChatPresenter) : l.b.p<ChatClient, l.z<Channel>> {
    override fun call(chatClient: ChatClient): l.z<Channel> {
        val session = presenter.trackScreenEvent()
        // ChannelFromPairMapper keeps the channel half of the pair, dropping the client.
        return session.getClientChannel(chatClient).g(ChannelFromPairMapper)
    }
}
