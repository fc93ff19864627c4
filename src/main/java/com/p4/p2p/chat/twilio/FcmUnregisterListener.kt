/*
 * Bridges the Twilio status callback for FCM token unregistration to a CompletableSubscriber. On
 * success, and on one specific error code and status pair, control passes to
 * TwilioChatManager.unregisterFcmToken with the same subscriber; any other error fails the
 * subscriber with TwilioUnregisterFCMTokenException.
 */
package com.p4.p2p.chat.twilio

import rx.CompletableSubscriber
import com.p4.p2p.chat.rxclient.error.TwilioUnregisterFCMTokenException
import com.twilio.chat.ErrorInfo
import com.twilio.chat.StatusListener
import timber.log.Timber

class FcmUnregisterListener internal constructor(private val manager: TwilioChatManager, private val subscriber: CompletableSubscriber) : StatusListener() {

	override fun onError(errorInfo: ErrorInfo?) {
		Timber.e("FCM token unregistration error: ${errorInfo?.code}/${errorInfo?.status}:${errorInfo?.message}")

		// Only code 2 together with status 0 takes the success path; a null error info falls
		// through to the failure below.
		if (errorInfo != null && errorInfo.code == 2 && errorInfo.status == 0) {
			Timber.d("Twilio bug. Catch error and simulate success")
			TwilioChatManager.unregisterFcmToken(manager, subscriber)
			return
		}

		subscriber.onError(TwilioUnregisterFCMTokenException(errorInfo))
	}

	override fun onSuccess() {
		TwilioChatManager.unregisterFcmToken(manager, subscriber)
	}
}
