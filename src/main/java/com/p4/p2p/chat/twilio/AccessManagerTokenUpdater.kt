package com.p4.p2p.chat.twilio

import com.twilio.accessmanager.AccessManager
import m.a.b_2

internal class AccessManagerTokenUpdater(private val twilioAccessManager: TwilioAccessManager) : AccessManager.TokenUpdateListener {

	/**
	 * Forwards each token update, including a null one, to tokenUpdatesSubject.
	 */
	override fun onTokenUpdated(token: String?) {
		b_2.a("AccessManager token updated successfully")
		twilioAccessManager.tokenUpdatesSubject.onNext(token)
	}
}
