/*
 * Supplies the key used for encrypting and the keys tried when decrypting.
 */
package com.p4.p2p.utils.encryption

import com.p4.p2p.api.chatkeys.ChatEncryptionKey

interface ChatKeyProvider {
    val primaryKey: ChatEncryptionKey?
    val keys: List<ChatEncryptionKey>
}
