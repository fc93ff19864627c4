/*
 * Pairs the message text with the outcome of decrypting it.
 */
package com.p4.p2p.utils.encryption

data class MessageDecryptionResult(
        val message: String,
        val status: DecryptionStatus
)
