/*
 * Keeps one string under a single key and passes it to and from the store unchanged, with no
 * parsing or validation here.
 */
package com.p4.p2p.utils.prefs

import com.p4.p2p.utils.KeyValueStore

open class ChatEncryptionPrefs(private val persistor: KeyValueStore) {
    companion object {
        private const val KEY_CHAT_ENCRYPTION_KEYS_RESPONSE = "KEY_CHAT_ENCRYPTION_KEYS_RESPONSE"
    }

    open var chatEncryptionKeysResponse: String
        get() = persistor.getString(KEY_CHAT_ENCRYPTION_KEYS_RESPONSE)
        set(value) {
            persistor.putString(KEY_CHAT_ENCRYPTION_KEYS_RESPONSE, value)
        }
}
