/*
 * Rx filter that passes only non-null token strings.
 */
package com.p4.p2p.chat.twilio

import rx.functions.Func1

internal object IsNotNullFilter : Func1<String?, Boolean> {
	override fun call(token: String?): Boolean {
		return token != null
	}
}
