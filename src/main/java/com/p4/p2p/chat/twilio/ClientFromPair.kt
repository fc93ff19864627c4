/*
 * Rx mapping function that keeps the ChatClient of a client-channel pair and drops the channel.
 */
package com.p4.p2p.chat.twilio

import com.twilio.chat.Channel
import com.twilio.chat.ChatClient
import rx.functions.Func1

internal object ClientFromPair : Func1<Pair<ChatClient, Channel>, ChatClient> {
	override fun call(pair: Pair<ChatClient, Channel>): ChatClient {
		return pair.first
	}
}
