/*
 * Rx action that pushes a received token string into the AccessManager.
 */
package com.p4.p2p.chat.twilio

import rx.functions.Action1

internal class TokenUpdateAction(private val twilioAccessManager: TwilioAccessManager) : Action1<String> {
	override fun call(token: String) {
		twilioAccessManager.accessManager.updateToken(token)
	}
}
