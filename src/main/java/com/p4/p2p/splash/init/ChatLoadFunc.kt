/*
 * Maps a chat client to an observable of that client paired with its channel, taken from the
 * presenter's twilioChatClient; a null client throws.
 */
package com.p4.p2p.splash.init

import com.twilio.chat.Channel
import com.twilio.chat.ChatClient
import rx.Observable
import rx.functions.Func1

internal class ChatLoadFunc(private val presenter: SplashPresenter) : Func1<ChatClient, Observable<Pair<ChatClient, Channel>>> {
    override fun call(client: ChatClient?): Observable<Pair<ChatClient, Channel>> {
        return presenter.twilioChatClient.getClientChannel(client!!)
    }
}
