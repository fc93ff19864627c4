/*
 * Rx filter passing messages whose author differs from the given identity; a null message has a
 * null author, so it passes too.
 */
package com.p4.p2p.chat.twilio

import com.twilio.chat.Message
import rx.functions.Func1

internal class NotMyMessageFilter(private val userIdentity: String) : Func1<Message?, Boolean> {

	fun isNotMine(message: Message?): Boolean {
		return message?.author != userIdentity
	}

	override fun call(message: Message?): Boolean {
		return isNotMine(message)
	}
}
