/*
 * Completable source that registers an FCM token with the ChatClient and keeps
 * manager.firebasePushTokenState in step. Registration is refused while a token is stored, so the
 * old one must be unregistered first. The wrapper passes completion through and, on failure,
 * restores the previous value only if the state still holds this token.
 */
package com.p4.p2p.chat.twilio

import com.p4.p2p.chat.rxclient.error.TwilioRegisterFCMTokenException
import com.twilio.chat.ChatClient
import timber.log.Timber
import rx.CompletableSubscriber
import rx.Completable
import rx.Subscription

internal class RegisterFcmTokenAction(private val manager: TwilioChatManager, private val token: String, private val client: ChatClient) : Completable.OnSubscribe {

	override fun call(subscriber: CompletableSubscriber) {
		val fcm = manager.firebasePushTokenState.value

		Timber.d("Registering FCM token: $token")

		// Both null and an empty string count as no stored token.
		if (!fcm.isNullOrEmpty()) {
			Timber.e("FCM token registration error, token is already present")
			subscriber.onError(TwilioRegisterFCMTokenException(null))
			return
		}

		// The token is stored before the request and cleared again if registration fails.
		manager.firebasePushTokenState.value = token

		val clearOnError = object : CompletableSubscriber {
			override fun onCompleted() = subscriber.onCompleted()
			override fun onError(e: Throwable) {
				if (manager.firebasePushTokenState.value == token) manager.firebasePushTokenState.value = fcm
				subscriber.onError(e)
			}
			override fun onSubscribe(d: Subscription) = subscriber.onSubscribe(d)
		}

		client.registerFCMToken(ChatClient.FCMToken(token), FcmRegisterListener(clearOnError))
	}
}
