package com.p4.p2p.chat.session

import com.twilio.chat.Channel
import com.twilio.chat.ChatClient
import rx.functions.Func1

internal class ChannelFetcher(
    private val presenter: ChatPresenter
) : Func1<ChatClient, rx.Observable<Channel>> {
    /**
     * Looks up the client's channel and passes it through ChannelExtractor.
     */
    override fun call(chatClient: ChatClient): rx.Observable<Channel> {
        return presenter.chatClient
            .getClientChannel(chatClient)
            .map(ChannelExtractor)
    }
}
