/*
 * Maps each emitted chat client to the client-and-channel stream that the repository's chat
 * manager builds for it.
 */
package com.p4.p2p.login.auth

import com.twilio.chat.Channel
import com.twilio.chat.ChatClient

internal class ChatChannelMapper(private val parent: ChatInitAction) : rx.functions.Func1<ChatClient, rx.Observable<Pair<ChatClient, Channel>>> {
    override fun call(client: ChatClient): rx.Observable<Pair<ChatClient, Channel>> =
            parent.parent.parent.twilioChatClient.getClientChannel(client)
}
