package com.p4.p2p.chat.session

import com.twilio.chat.Channel
import com.twilio.chat.ChatClient
import rx.functions.Func1

internal object ChannelExtractor : Func1<Pair<ChatClient, Channel>, Channel> {
    /**
     * Keeps only the channel from the pair.
     */
    override fun call(pair: Pair<ChatClient, Channel>): Channel = pair.second
}
