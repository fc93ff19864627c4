package com.p4.p2p.chat.session

import com.p4.p2p.chat.model.ChatItem
import com.twilio.chat.Channel

/**
 * For a given Channel, sends the one outgoing message this mapper was built with through
 * presenter.chatClient.sendMessage and returns its Observable.
 */
internal class ChannelMessageMapper(private val presenter: ChatPresenter, private val message: ChatItem.OutgoingMessage) : rx.functions.Func1<Channel, rx.Observable<ChatItem.OutgoingMessage>> {
    override fun call(channel: Channel): rx.Observable<ChatItem.OutgoingMessage> {
        val session = presenter.chatClient
        return session.sendMessage(message, channel)
    }
}
