package com.p4.p2p.chat.session

import com.p4.p2p.chat.model.ChatItem
import com.twilio.chat.ChatClient
import rx.functions.Func1

/**
 * Maps each ChatClient to the presenter's message source for that client.
 */
internal class ChatClientLoader(
    private val presenter: ChatPresenter
) : Func1<ChatClient, l.z<ChatItem>> {
    override fun call(client: ChatClient): l.z<ChatItem> {
        return presenter.trackScreenEvent().observeMessages(client)
    }
}
