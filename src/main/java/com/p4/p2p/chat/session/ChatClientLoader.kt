/*
 * Maps a ChatClient to the message stream from observeMessages. Its Func1 shape returning an
 * Observable suits flatMap.
 */
package com.p4.p2p.chat.session

import com.p4.p2p.chat.model.ChatItem
import com.twilio.chat.ChatClient
import rx.functions.Func1

internal class ChatClientLoader(
    private val presenter: ChatPresenter
) : Func1<ChatClient, rx.Observable<ChatItem>> {
    override fun call(client: ChatClient): rx.Observable<ChatItem> {
        return presenter.chatClient.observeMessages(client)
    }
}
