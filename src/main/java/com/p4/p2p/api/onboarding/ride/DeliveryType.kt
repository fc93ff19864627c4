/*
 * Delivery providers, each keyed by the code string exchanged with the server.
 */
package com.p4.p2p.api.onboarding.ride

enum class DeliveryType(val code: String) {
    UBER("UBER"),
    RASCHUNG("RASCHUNG"),
    PARTNER("PARTNER"),
    COURIER("COURIER"),
    ECOXPRESS("ECOXPRESS");

    companion object {
        /**
         * The match ignores case, so "uber" gives UBER; any unlisted value throws
         * IllegalArgumentException instead of falling back.
         */
        fun fromValue(value: String): DeliveryType {
            return values().find { it.code.equals(value, ignoreCase = true) }
                ?: throw IllegalArgumentException("value not found: $value")
        }
    }
}
