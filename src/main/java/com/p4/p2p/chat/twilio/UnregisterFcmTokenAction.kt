package com.p4.p2p.chat.twilio

import com.p4.p2p.chat.rxclient.error.TwilioUnregisterFCMTokenException
import com.twilio.chat.ChatClient
import m.a.b_2
import rx.CompletableSubscriber
import rx.Completable

internal class UnregisterFcmTokenAction(private val manager: TwilioChatManager, private val client: ChatClient) : Completable.OnSubscribe {

	override fun call(subscriber: CompletableSubscriber) {
		val fcm = manager.firebasePushTokenState.value

		b_2.a("Unregistering FCM token: $fcm")

		// If no token is stored there is nothing to unregister, so this fails without calling the
		// client. The stored token is the one sent.
		if (fcm.isEmpty()) {
			b_2.b("FCM token unregistration error, token is absent")
			subscriber.onError(TwilioUnregisterFCMTokenException(null))
			return
		}

		client.unregisterFCMToken(ChatClient.FCMToken(fcm), FcmUnregisterListener(manager, subscriber))
	}
}
