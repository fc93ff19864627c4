/*
 * Rx action run with a ready ChatClient: it marks the manager's client as ready, then lets the
 * client process the stored push notification payload.
 */
package com.p4.p2p.chat.twilio

import com.twilio.chat.ChatClient
import com.twilio.chat.NotificationPayload
import timber.log.Timber
import rx.functions.Action1

internal class HandleNotificationAction(private val manager: TwilioChatManager, private val payload: NotificationPayload) : Action1<ChatClient> {
	override fun call(client: ChatClient) {
		Timber.d("Calling handleNotification on ChatClient")
		manager.clientReady = true
		client.handleNotification(payload)
	}
}
