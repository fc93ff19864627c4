/*
 * Holds the chat key set. saveResponse writes it to preferences as Gson JSON and keeps it in
 * memory. Each read of primaryKey or keys first re-parses the stored JSON, so the stored value
 * replaces the in-memory one whenever it is non-empty.
 */
package com.p4.p2p.utils.encryption

import com.google.gson.Gson
import com.p4.p2p.api.chatkeys.ChatEncryptionKey
import com.p4.p2p.api.chatkeys.ChatEncryptionKeysResponse
import com.p4.p2p.utils.prefs.ChatEncryptionPrefs
import javax.inject.Inject

class ChatEncryptionKeyStore : ChatKeyProvider {
    @Inject lateinit var chatEncryptionPersistence: ChatEncryptionPrefs
    @Inject lateinit var gson: Gson

    /**
     * Holds the last parsed or saved response, and stays unchanged when the stored string is
     * empty.
     */
    private var cachedResponse: ChatEncryptionKeysResponse? = null

    override val primaryKey: ChatEncryptionKey?
        get() {
            loadCachedResponse()
            return cachedResponse?.encryptionKey
        }

    override val keys: List<ChatEncryptionKey>
        get() {
            loadCachedResponse()
            return cachedResponse?.decryptionKeys ?: listOf()
        }

    private fun loadCachedResponse() {
        val response = chatEncryptionPersistence.chatEncryptionKeysResponse
        if (response.isNotEmpty()) {
            cachedResponse = gson.fromJson(response, ChatEncryptionKeysResponse::class.java)
        }
    }

    fun saveResponse(response: ChatEncryptionKeysResponse) {
        val json = gson.toJson(response)
        chatEncryptionPersistence.chatEncryptionKeysResponse = json
        cachedResponse = response
    }
}
