package com.p4.p2p.login.auth

import com.twilio.chat.Channel
import com.twilio.chat.ChatClient

/**
 * Nothing to do once chat has loaded.
 */
internal object ChatLoadedAction : l.b.b_2<Pair<ChatClient, Channel>> {
    override fun call(t: Pair<ChatClient, Channel>?) {}
}
