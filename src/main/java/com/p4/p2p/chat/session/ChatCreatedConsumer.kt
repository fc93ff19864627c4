/*
 * When a ChatClient is emitted, logs it and calls presenter.fetchEncryptionKeys; the client value
 * itself is not used.
 */
package com.p4.p2p.chat.session

import com.twilio.chat.ChatClient

internal class ChatCreatedConsumer(private val presenter: ChatPresenter) : rx.functions.Action1<ChatClient> {
    override fun call(chatClient: ChatClient) {
        timber.log.Timber.d("Chat created")
        presenter.fetchEncryptionKeys()
    }
}
