/*
 * Maps each deep-link authority string to a type; matching ignores case, so "REFERRALCODE" also
 * resolves to REFERRAL_CODE.
 */
package com.p4.p2p.utils.deeplink

enum class DeepLinkType(val value: String) {
    CHAT_OPEN("chat"),
    PASSWORD_RESET("passwordReset"),
    REFERRAL_CODE("referralCode"),
    EMAIL("email");

    companion object {
        fun fromValue(value: String): DeepLinkType {
            values().forEach { type ->
                if (type.value.equals(value, ignoreCase = true)) {
                    return type
                }
            }
            // An unmatched value throws instead of returning null.
            throw NullPointerException()
        }
    }
}
