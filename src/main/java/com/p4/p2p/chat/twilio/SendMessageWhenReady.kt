/*
 * Emitter body for sending a message. When the access token has expired it first refreshes it and
 * sends from SendMessageOnClientCreated; otherwise it sends directly through the manager.
 */
package com.p4.p2p.chat.twilio

import com.p4.p2p.chat.model.ChatItem
import com.twilio.chat.Channel
import rx.Emitter
import rx.functions.Action1

internal class SendMessageWhenReady(private val manager: TwilioChatManager,
                                    private val message: ChatItem.OutgoingMessage,
                                    private val channel: Channel) : Action1<Emitter<ChatItem.OutgoingMessage>> {
	override fun call(emitter: Emitter<ChatItem.OutgoingMessage>) {
		if (manager.rxAccessManager.isTokenExpired) {
			manager.rxAccessManager.refreshToken().subscribe(SendMessageOnClientCreated(manager, message, channel, emitter))
		} else {
			manager.sendMessageOn(message, channel, emitter)
		}
	}

}
