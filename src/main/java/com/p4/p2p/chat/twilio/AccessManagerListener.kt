package com.p4.p2p.chat.twilio

import com.p4.p2p.chat.rxclient.error.ChatClientErrorType
import com.twilio.accessmanager.AccessManager
import m.a.b_2

class AccessManagerListener internal constructor(private val twilioAccessManager: TwilioAccessManager) : AccessManager.Listener {

	override fun onTokenExpired(accessMgr: AccessManager) {
		b_2.a("AccessManager token expired")
		// Subscribed without handlers; failures reach accessManagerErrorsSubject through
		// RefreshErrorHandler.
		twilioAccessManager.refreshToken().subscribe()
	}

	override fun onError(accessMgr: AccessManager, errorMessage: String) {
		b_2.b("AccessManager creation error")
		// Every error message is reported as CREATION_ERROR.
		twilioAccessManager.accessManagerErrorsSubject.onNext(ChatClientErrorType.CREATION_ERROR)
	}

	override fun onTokenWillExpire(accessMgr: AccessManager) {
	}
}
