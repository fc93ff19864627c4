/*
 * Status callback for updating the ChatClient's token: failures are logged and published as
 * CHAT_CLIENT_TOKEN_UPDATE_ERROR on the manager's error subject, while success is only logged.
 */
package com.p4.p2p.chat.twilio

import com.p4.p2p.chat.rxclient.error.ChatClientErrorType
import com.twilio.chat.ErrorInfo
import com.twilio.chat.StatusListener
import timber.log.Timber

class TokenUpdateListener internal constructor(private val manager: TwilioChatManager) : StatusListener() {

	override fun onError(errorInfo: ErrorInfo?) {
		Timber.e("ChatClient token update error: ${errorInfo?.code}/${errorInfo?.status}:${errorInfo?.message}")
		manager.errorSubject.onNext(ChatClientErrorType.CHAT_CLIENT_TOKEN_UPDATE_ERROR)
	}

	override fun onSuccess() {
		Timber.d("ChatClient token updated successfully")
	}
}
