/*
 * Resolves a ChatClient's channel through TwilioChatManager, then maps each resulting pair back to
 * its client.
 */
package com.p4.p2p.chat.twilio

import com.twilio.chat.ChatClient
import rx.Observable
import rx.functions.Func1

internal class ClientMapper(private val manager: TwilioChatManager) : Func1<ChatClient, Observable<ChatClient>> {
	override fun call(client: ChatClient): Observable<ChatClient> {
		return manager.getClientChannel(client).map(ClientFromPair)
	}
}
