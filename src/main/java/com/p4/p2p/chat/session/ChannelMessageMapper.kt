package com.p4.p2p.chat.session

import com.p4.p2p.chat.model.ChatItem
import com.twilio.chat.Channel

/**
 * The outgoing message is fixed at construction, so each send needs its own mapper instance.
 */
internal class ChannelMessageMapper(private val presenter: ChatPresenter, private val message: ChatItem.OutgoingMessage) : l.b.p<Channel, l.z<ChatItem.OutgoingMessage>> {
    override fun call(channel: Channel): l.z<ChatItem.OutgoingMessage> {
        val session = presenter.trackScreenEvent()
        return session.sendMessageAsync(message, channel)
    }
}
