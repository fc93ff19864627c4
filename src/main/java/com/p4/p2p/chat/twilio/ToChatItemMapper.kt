/*
 * Rx mapping function that turns a Twilio message into a ChatItem for the given user identity
 * through the manager's message mapper.
 */
package com.p4.p2p.chat.twilio

import com.p4.p2p.chat.model.ChatItem
import com.twilio.chat.Message
import rx.functions.Func1

internal class ToChatItemMapper(private val manager: TwilioChatManager, private val userIdentity: String) : Func1<Message, ChatItem> {
	override fun call(message: Message): ChatItem {
		return manager.twilioMessageMapper.toChatMessage(userIdentity, message)!!
	}
}
