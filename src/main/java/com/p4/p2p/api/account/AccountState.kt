/*
 * The known account states, keyed by the string the server sends.
 */
package com.p4.p2p.api.account

enum class AccountState(val value: String) {
    BASE("BASE"),
    EMAIL_CONFIRMATION_NEEDED("EMAIL_CONFIRMATION_NEEDED"),
    AGREEMENTS_NEEDED("AGREEMENTS_NEEDED"),
    SUBSCRIPTION_CANCELLING("SUBSCRIPTION_CANCELLING"),
    SUSPENDED("SUSPENDED"),
    MSISDN_AGEING("MSISDN_AGEING"),
    MSISDN_POST_AGEING("MSISDN_POST_AGEING"),
    PAYMENT_CARD_EXPIRED("PAYMENT_CARD_EXPIRED"),
    PAYMENT_CARD_EXPIRING("PAYMENT_CARD_EXPIRING");

    companion object {
        /**
         * Matching ignores case, so "base" gives BASE; unlike DisplayType, an unknown value throws
         * IllegalArgumentException instead of falling back.
         */
        fun fromValue(value: String): AccountState {
            for (state in values())
                if (state.value.equals(value, true))
                    return state

            throw IllegalArgumentException("value not found: $value")
        }
    }
}
