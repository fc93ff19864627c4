/*
 * Keeps only the Channel from a (ChatClient, Channel) pair and drops the client.
 */
package com.p4.p2p.chat.session

import com.twilio.chat.Channel
import com.twilio.chat.ChatClient

internal object ChannelFromPairMapper : rx.functions.Func1<Pair<ChatClient, Channel>, Channel> {
    override fun call(pair: Pair<ChatClient, Channel>): Channel {
        return pair.second
    }
}
