/*
 * Returns presenter.chatClient.getClientChannel for the client unchanged, emitting the
 * (ChatClient, Channel) pair; its body matches ClientChannelPairCreator's exactly.
 */
package com.p4.p2p.chat.session

import com.twilio.chat.Channel
import com.twilio.chat.ChatClient

internal class ClientChannelPairMapper(private val presenter: ChatPresenter) : rx.functions.Func1<ChatClient, rx.Observable<Pair<ChatClient, Channel>>> {
    override fun call(client: ChatClient): rx.Observable<Pair<ChatClient, Channel>> {
        val session = presenter.chatClient
        return session.getClientChannel(client)
    }
}
