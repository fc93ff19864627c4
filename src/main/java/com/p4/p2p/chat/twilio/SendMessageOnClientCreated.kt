/*
 * Rx action that sends the outgoing message on the channel through the manager once a token
 * refresh response arrives; the response itself is not used. If the refresh fails,
 * RefreshErrorHandler yields an empty stream, so this action never runs.
 */
package com.p4.p2p.chat.twilio

import com.p4.p2p.api.onboarding.identity.SessionRefreshResponse
import com.p4.p2p.chat.model.ChatItem
import com.twilio.chat.Channel
import rx.Emitter
import rx.functions.Action1

internal class SendMessageOnClientCreated(private val manager: TwilioChatManager,
                                          private val message: ChatItem.OutgoingMessage,
                                          private val channel: Channel,
                                          private val emitter: Emitter<ChatItem.OutgoingMessage>
) : Action1<SessionRefreshResponse> {

	override fun call(refresh: SessionRefreshResponse?) {
		manager.sendMessageOn(message, channel, emitter)
	}
}
