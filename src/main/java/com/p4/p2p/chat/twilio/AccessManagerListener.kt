/*
 * Relays AccessManager callbacks to TwilioAccessManager: an expired token starts a fire-and-forget
 * token refresh, an error is published as CREATION_ERROR on its error subject, and the warning
 * before expiry is ignored.
 */
package com.p4.p2p.chat.twilio

import com.p4.p2p.chat.rxclient.error.ChatClientErrorType
import com.twilio.accessmanager.AccessManager
import timber.log.Timber

class AccessManagerListener internal constructor(private val twilioAccessManager: TwilioAccessManager) : AccessManager.Listener {

	override fun onTokenExpired(accessMgr: AccessManager) {
		Timber.d("AccessManager token expired")
		twilioAccessManager.refreshToken().subscribe()
	}

	override fun onError(accessMgr: AccessManager, errorMessage: String) {
		Timber.e("AccessManager creation error")
		twilioAccessManager.accessManagerErrorsSubject.onNext(ChatClientErrorType.CREATION_ERROR)
	}

	override fun onTokenWillExpire(accessMgr: AccessManager) {
	}
}
