/*
 * Forwards each token the AccessManager reports as updated, possibly null, onto
 * TwilioAccessManager's token update stream.
 */
package com.p4.p2p.chat.twilio

import com.twilio.accessmanager.AccessManager
import timber.log.Timber

internal class AccessManagerTokenUpdater(private val twilioAccessManager: TwilioAccessManager) : AccessManager.TokenUpdateListener {

	override fun onTokenUpdated(token: String?) {
		Timber.d("AccessManager token updated successfully")
		twilioAccessManager.tokenUpdatesSubject.onNext(token)
	}
}
