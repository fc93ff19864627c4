/*
 * Returns presenter.chatClient.getClientChannel for the client as is, so subscribers get the full
 * (ChatClient, Channel) pair; ClientChannelPairMapper does the same.
 */
package com.p4.p2p.chat.session

import com.twilio.chat.Channel
import com.twilio.chat.ChatClient

internal class ClientChannelPairCreator(private val presenter: ChatPresenter) : rx.functions.Func1<ChatClient, rx.Observable<Pair<ChatClient, Channel>>> {
    override fun call(client: ChatClient): rx.Observable<Pair<ChatClient, Channel>> {
        val session = presenter.chatClient
        return session.getClientChannel(client)
    }
}
