/*
 * Looks up the client's channel through presenter.chatClient.getClientChannel and keeps only the
 * Channel from the resulting pair via ChannelFromPairMapper.
 */
package com.p4.p2p.chat.session

import com.twilio.chat.Channel
import com.twilio.chat.ChatClient

internal class ClientChannelMapper(private val presenter: ChatPresenter) : rx.functions.Func1<ChatClient, rx.Observable<Channel>> {
    override fun call(chatClient: ChatClient): rx.Observable<Channel> {
        val session = presenter.chatClient
        return session.getClientChannel(chatClient).map(ChannelFromPairMapper)
    }
}
