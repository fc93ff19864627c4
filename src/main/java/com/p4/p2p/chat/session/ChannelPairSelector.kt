package com.p4.p2p.chat.session

import com.twilio.chat.Channel
import com.twilio.chat.ChatClient
import rx.functions.Func1

internal object ChannelPairSelector : Func1<Pair<ChatClient, Channel>, Channel> {
    /**
     * Same as ChannelExtractor: returns the pair's channel.
     */
    override fun call(pair: Pair<ChatClient, Channel>): Channel = pair.second
}
