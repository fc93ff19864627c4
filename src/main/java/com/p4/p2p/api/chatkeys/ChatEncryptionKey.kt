/*
 * Gson model of one chat encryption key, read from the short JSON names kty, k, alg, enc and kid,
 * each field staying null when its name is absent. Equality and hashing cover all five fields, so
 * keys parsed from identical JSON compare equal and work as set members or map keys.
 */
package com.p4.p2p.api.chatkeys

import com.google.gson.annotations.SerializedName

/**
 * Single chat encryption key entity.
 */
class ChatEncryptionKey {

    @SerializedName("kty")
    var keyType: String? = null

    @SerializedName("k")
    var key: String? = null

    @SerializedName("alg")
    var algorithm: String? = null

    @SerializedName("enc")
    var encryptionMethod: String? = null

    @SerializedName("kid")
    var keyId: String? = null

    /**
     * Two nulls in the same field count as equal, so two keys with every field unset are equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ChatEncryptionKey) return false

        if (keyType != other.keyType) return false
        if (key != other.key) return false
        if (algorithm != other.algorithm) return false
        if (encryptionMethod != other.encryptionMethod) return false
        if (keyId != other.keyId) return false

        return true
    }

    override fun hashCode(): Int {
        // A null field adds 0, so a key with every field null hashes to 0, and one with only
        // keyType set, of hash h, gives h times 31 to the fourth power.
        var result = keyType?.hashCode() ?: 0
        result = 31 * result + (key?.hashCode() ?: 0)
        result = 31 * result + (algorithm?.hashCode() ?: 0)
        result = 31 * result + (encryptionMethod?.hashCode() ?: 0)
        result = 31 * result + (keyId?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "ChatEncryptionKey(kty=$keyType, k=$key, algorithm=$algorithm, encryptionMethod=$encryptionMethod, keyId=$keyId)"
    }
}
