/*
 * Completable source that unregisters the FCM token held in manager.firebasePushTokenState. A null
 * or empty value fails at once with TwilioUnregisterFCMTokenException; otherwise
 * FcmUnregisterListener finishes the subscriber.
 */
package com.p4.p2p.chat.twilio

import com.p4.p2p.chat.rxclient.error.TwilioUnregisterFCMTokenException
import com.twilio.chat.ChatClient
import timber.log.Timber
import rx.CompletableSubscriber
import rx.Completable

internal class UnregisterFcmTokenAction(private val manager: TwilioChatManager, private val client: ChatClient) : Completable.OnSubscribe {

	override fun call(subscriber: CompletableSubscriber) {
		val fcm = manager.firebasePushTokenState.value

		Timber.d("Unregistering FCM token: $fcm")

		if (fcm.isNullOrEmpty()) {
			Timber.e("FCM token unregistration error, token is absent")
			subscriber.onError(TwilioUnregisterFCMTokenException(null))
			return
		}

		client.unregisterFCMToken(ChatClient.FCMToken(fcm), FcmUnregisterListener(manager, subscriber))
	}
}
