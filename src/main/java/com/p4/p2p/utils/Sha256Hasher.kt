/*
 * Returns the SHA-256 digest of a string as 64 lowercase hex characters.
 */
package com.p4.p2p.utils

import java.security.MessageDigest

open class Sha256Hasher {
    open fun sha256Hex(message: String): String {
        val digest = MessageDigest.getInstance("SHA-256")
        // Kotlin's toByteArray encodes as UTF-8 by default.
        digest.update(message.toByteArray())
        val bytes = digest.digest()
        // Each byte is formatted as two hex digits, for example -1 gives ff.
        return bytes.fold(StringBuilder(bytes.size * 2)) { builder, byte -> builder.append("%02x".format(byte)) }.toString()
    }
}
