/*
 * Maps a ChatClient to an observable of its channel: getClientChannel emits client and channel
 * pairs, and ChannelPairSelector keeps only each pair's channel.
 */
package com.p4.p2p.chat.session

import com.twilio.chat.Channel
import com.twilio.chat.ChatClient
import rx.functions.Func1

internal class ChannelLookup(
    private val presenter: ChatPresenter
) : Func1<ChatClient, rx.Observable<Channel>> {
    /**
     * Same lookup as ChannelFetcher, reduced through ChannelPairSelector.
     */
    override fun call(chatClient: ChatClient): rx.Observable<Channel> {
        return presenter.chatClient
            .getClientChannel(chatClient)
            .map(ChannelPairSelector)
    }
}
