/*
 * Saves each encryption keys response through the repository's twilioChatEncryptionKeyManager as a
 * side effect in the keys request stream.
 */
package com.p4.p2p.chat.session

import com.p4.p2p.api.chatkeys.ChatEncryptionKeysResponse
import rx.functions.Action1

class ChatEncryptionKeysAction(private val repository: ChatRepositoryImpl) : Action1<ChatEncryptionKeysResponse> {

	override fun call(response: ChatEncryptionKeysResponse) {
		repository.twilioChatEncryptionKeyManager.saveResponse(response)
	}
}
