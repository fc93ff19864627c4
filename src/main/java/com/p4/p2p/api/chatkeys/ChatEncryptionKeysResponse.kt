/*
 * Gson model of the chat key reply: one encryptionKey and a list of decryptionKeys, both null when
 * missing. Equality compares the list element by element through ChatEncryptionKey.equals, so the
 * same keys in another order are not equal. hashCode mixes the two parts with the multiplier 31,
 * counting a null part as 0.
 */
package com.p4.p2p.api.chatkeys

import com.google.gson.annotations.SerializedName

/**
 * Response entity for getting chat encryption keys.
 */
class ChatEncryptionKeysResponse {

    @SerializedName("decryptionKeys")
    var decryptionKeys: List<ChatEncryptionKey>? = null

    @SerializedName("encryptionKey")
    var encryptionKey: ChatEncryptionKey? = null

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ChatEncryptionKeysResponse) return false

        if (decryptionKeys != other.decryptionKeys) return false
        if (encryptionKey != other.encryptionKey) return false

        return true
    }

    override fun hashCode(): Int {
        var result = decryptionKeys?.hashCode() ?: 0
        result = 31 * result + (encryptionKey?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "ChatEncryptionKeysResponse(decryptionKeys=$decryptionKeys, encryptionKey=$encryptionKey)"
    }
}
