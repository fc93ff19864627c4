/*
 * Runs the channel lookup through getClientChannel but emits only the ChatClient, so downstream
 * steps wait on the lookup yet receive just the client.
 */
package com.p4.p2p.chat.session

import com.twilio.chat.ChatClient

internal class ClientMapper(private val presenter: ChatPresenter) : rx.functions.Func1<ChatClient, rx.Observable<ChatClient>> {
    override fun call(chatClient: ChatClient): rx.Observable<ChatClient> {
        val session = presenter.chatClient
        return session.getClientChannel(chatClient).map(ClientFromPairMapper)
    }
}
