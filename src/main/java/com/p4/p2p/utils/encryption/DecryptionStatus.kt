/*
 * Lists the outcomes a decryption attempt can report alongside the message text.
 */
package com.p4.p2p.utils.encryption

enum class DecryptionStatus {
    DECRYPTION_NOT_PERFORMED,
    DECRYPTED_SUCCESSFULLY,
    MESSAGE_NOT_ENCRYPTED,
    DECRYPTION_KEY_NOT_FOUND,
    MESSAGE_CORRUPTED
}
