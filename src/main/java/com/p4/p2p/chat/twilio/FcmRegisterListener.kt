/*
 * Bridges the Twilio status callback for FCM token registration to an Rx CompletableSubscriber:
 * success completes it, and failure logs the error code, status and message, then fails it with
 * TwilioRegisterFCMTokenException wrapping the possibly null error info.
 */
package com.p4.p2p.chat.twilio

import com.p4.p2p.chat.rxclient.error.TwilioRegisterFCMTokenException
import com.twilio.chat.ErrorInfo
import com.twilio.chat.StatusListener
import timber.log.Timber
import rx.CompletableSubscriber

class FcmRegisterListener internal constructor(private val subscriber: CompletableSubscriber) : StatusListener() {

	override fun onError(errorInfo: ErrorInfo?) {
		Timber.e("FCM token registration error: ${errorInfo?.code}/${errorInfo?.status}:${errorInfo?.message}")
		subscriber.onError(TwilioRegisterFCMTokenException(errorInfo))
	}

	override fun onSuccess() {
		Timber.d("FCM token registered successfully")
		subscriber.onCompleted()
	}
}
