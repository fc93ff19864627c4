package com.p4.p2p.login.auth

import com.twilio.chat.Channel
import com.twilio.chat.ChatClient

/**
 * Reaches the repository through ChatInitAction and LoginResultHandler to attach the client.
 */
internal class ChatChannelMapper(private val parent: ChatInitAction) : l.b.p<ChatClient, l.z<Pair<ChatClient, Channel>>> {
    override fun call(client: ChatClient): l.z<Pair<ChatClient, Channel>> =
            parent.parent.parent.twilioChatClient.setChatClient(client)
}
