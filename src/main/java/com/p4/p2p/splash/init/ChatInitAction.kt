package com.p4.p2p.splash.init

import com.twilio.chat.Channel
import com.twilio.chat.ChatClient
import m.a.b_2
import rx.functions.Action1

/**
 * Stateless object: success only logs, and the pair is unused.
 */
internal object ChatInitAction : Action1<Pair<ChatClient, Channel>> {
    override fun call(client: Pair<ChatClient, Channel>?) {
        b_2.a("Chat initialized")
    }
}
