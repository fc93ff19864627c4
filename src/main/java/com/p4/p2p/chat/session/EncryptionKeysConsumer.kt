/*
 * On receiving encryption keys, ignores their content and calls presenter.connectToChat.
 */
package com.p4.p2p.chat.session

import com.p4.p2p.api.chatkeys.ChatEncryptionKeysResponse

internal class EncryptionKeysConsumer(private val presenter: ChatPresenter) : rx.functions.Action1<ChatEncryptionKeysResponse> {
    override fun call(keys: ChatEncryptionKeysResponse) {
        presenter.connectToChat()
    }
}
