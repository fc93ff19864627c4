/*
 * Keeps only the ChatClient from a (ChatClient, Channel) pair and drops the channel.
 */
package com.p4.p2p.chat.session

import com.twilio.chat.Channel
import com.twilio.chat.ChatClient

internal object ClientFromPairMapper : rx.functions.Func1<Pair<ChatClient, Channel>, ChatClient> {
    override fun call(pair: Pair<ChatClient, Channel>): ChatClient {
        return pair.first
    }
}
