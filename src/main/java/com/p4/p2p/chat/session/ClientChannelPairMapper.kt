package com.p4.p2p.chat.session

import com.twilio.chat.Channel
import com.twilio.chat.ChatClient

internal class ClientChannelPairMapper(private val presenter: ChatPresenter) : l.b.p<ChatClient, l.z<Pair<ChatClient, Channel>>> {
    override fun call(client: ChatClient): l.z<Pair<ChatClient, Channel>> {
        // The session is fetched from the presenter on every call, never stored here.
        val session = presenter.trackScreenEvent()
        return session.getClientChannel(client)
    }
}
