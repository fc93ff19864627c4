/*
 * Encrypts and decrypts chat messages as JWE compact strings with jose4j, using keys from the
 * injected ChatKeyProvider. encrypt uses the primary key and returns plain text when there is
 * none. decrypt parses the string, narrows the provider's keys by key id and tries each key in
 * turn. Every decrypt outcome is a MessageDecryptionResult, which carries the plaintext on success
 * and the original input otherwise.
 */
package com.p4.p2p.utils.encryption

import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import com.google.gson.annotations.SerializedName
import com.p4.p2p.utils.encryption.DecryptionStatus.DECRYPTED_SUCCESSFULLY
import com.p4.p2p.utils.encryption.DecryptionStatus.DECRYPTION_KEY_NOT_FOUND
import com.p4.p2p.utils.encryption.DecryptionStatus.MESSAGE_CORRUPTED
import com.p4.p2p.utils.encryption.DecryptionStatus.MESSAGE_NOT_ENCRYPTED
import javax.inject.Inject
import timber.log.Timber
import org.jose4j.base64url.Base64
import org.jose4j.jwe.JsonWebEncryption
import org.jose4j.jwk.JsonWebKey
import org.jose4j.lang.JoseException

open class MessageCipher {

    @Inject lateinit var gson: Gson

    @Inject lateinit var twilioChatEncryptionKeyProvider: ChatKeyProvider

    /**
     * Only checks that the first JWE segment parses as JSON; its fields are never read.
     */
    data class JwkHeader(
            @SerializedName("alg") var algorithm: String? = null,
            @SerializedName("enc") var encryptionMethod: String? = null,
            @SerializedName("kid") var keyId: String? = null
    )

    /**
     * Gson serializes this into the JSON that JsonWebKey.Factory.newJwk turns into a key.
     */
    data class Jwk(
            @SerializedName("kty") val kty: String?,
            @SerializedName("k") val k: String?
    )

    /**
     * Tells a damaged JWE apart from plain text: it returns true only when the text before the
     * first dot Base64-decodes to something Gson parses without a syntax error.
     */
    private fun isValidJweHeader(message: String): Boolean {
        // JWE compact serialization consists of Base64 encoded parts separated by dots,
        // only the first part contains header information
        val indexOfFirstComma: Int = message.indexOf('.')
        if (indexOfFirstComma == -1) {
            return false
        }
        val headerBase64 = message.substring(0, indexOfFirstComma)
        val headerBytes = Base64.decode(headerBase64)
        val headerJson = String(headerBytes, Charsets.UTF_8)
        return try {
            gson.fromJson(headerJson, JwkHeader::class.java)
            true
        } catch (e: JsonSyntaxException) {
            Timber.e(e, "Invalid jwk header format")
            false
        }
    }

    open fun encrypt(message: String): String {
        // With no primary key the message goes out unencrypted, so encrypt("hi") returns "hi".
        val key = twilioChatEncryptionKeyProvider.primaryKey ?: return message
        val jwk = JsonWebKey.Factory.newJwk(gson.toJson(Jwk(key.keyType, key.key)))
        val jwe = JsonWebEncryption()

        jwe.payload = message
        jwe.algorithmHeaderValue = key.algorithm
        jwe.encryptionMethodHeaderParameter = key.encryptionMethod
        jwe.keyIdHeaderValue = key.keyId
        jwe.key = jwk.key
        return jwe.compactSerialization
    }

    open fun decrypt(encryptedMessage: String): MessageDecryptionResult {
        val jwe = JsonWebEncryption()
        try {
            jwe.setCompactSerialization(encryptedMessage)
        } catch (e: Exception) {
            // Parsing failed. A readable header means the message was meant to be encrypted but is
            // damaged; otherwise it is treated as plain text.
            val valid = isValidJweHeader(encryptedMessage)
            return if (valid) {
                MessageDecryptionResult(encryptedMessage, MESSAGE_CORRUPTED)
            } else {
                Timber.e(e, "Message is not encrypted")
                MessageDecryptionResult(encryptedMessage, MESSAGE_NOT_ENCRYPTED)
            }
        }

        val keys = twilioChatEncryptionKeyProvider.keys
        // Only keys whose id matches the header kid are tried. If none match, every key is tried,
        // so a message with an unknown kid can still decrypt.
        val keysByKeyId = keys.filter { it.keyId == jwe.keyIdHeaderValue }
        val keysToTry = if (keysByKeyId.isNotEmpty()) keysByKeyId else keys
        for (key in keysToTry) {
            val jwk = JsonWebKey.Factory.newJwk(gson.toJson(Jwk(key.keyType, key.key)))
            jwe.key = jwk.key

            try {
                // Reading plaintextString performs the decryption and throws JoseException on a
                // wrong key, which moves the loop on to the next key.
                return MessageDecryptionResult(jwe.plaintextString, DECRYPTED_SUCCESSFULLY)
            } catch (e: JoseException) {
                Timber.e(e, "Can't decrypt message")
            }
        }

        // Also reached when the provider has no keys at all.
        return MessageDecryptionResult(encryptedMessage, DECRYPTION_KEY_NOT_FOUND)
    }

}
