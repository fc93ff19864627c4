/*
 * Passes a (ChatClient, Channel) pair unchanged to presenter.chatClient.getChannelMessagesPage and
 * returns the Single list of ChatItems it gives back.
 */
package com.p4.p2p.chat.session

import com.p4.p2p.chat.model.ChatItem
import com.twilio.chat.Channel
import com.twilio.chat.ChatClient

internal class ChannelPairMessagesFetcher(private val presenter: ChatPresenter) : rx.functions.Func1<Pair<ChatClient, Channel>, rx.Single<List<ChatItem>>> {
    override fun call(channelPair: Pair<ChatClient, Channel>): rx.Single<List<ChatItem>> {
        val session = presenter.chatClient
        return session.getChannelMessagesPage(channelPair)
    }
}
