package com.p4.p2p.login.auth

/**
 * Loads the chat client and its channel after the client is marked ready.
 */
internal class ChatInitAction(val parent: LoginResultHandler) : l.b.b_2<l.y<Any>> {
    override fun call(t: l.y<Any>?) {
        parent.parent.twilioChatClient
                .getClient()
                .d(ChatChannelMapper(this))
                .a(l.a.b.a_2.a())
                .a(ChatLoadedAction, ChatLoadErrorLogger)
    }
}
