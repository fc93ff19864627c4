/*
 * Defines the three notification channels, each with a string value and a numeric id, and finds a
 * channel by either key.
 */
package com.p4.p2p.onboarding.mnp.mnpnotificationselectionpicker

enum class NotificationOption(val value: String, val id: Int) {
    EMAIL_PUSH("EMAIL_PUSH", 0),
    EMAIL_SMS("EMAIL_SMS", 1),
    EMAIL("EMAIL", 2);

    companion object {
        fun fromValue(value: String) : NotificationOption {
            // Matching ignores case, so "email" returns EMAIL, and an unknown value throws instead
            // of returning null.
            return values().find { it.value.equals(value, ignoreCase = true) }
                    ?: throw IllegalArgumentException("value not found: $value")
        }

        fun fromId(id: Int) : NotificationOption? {
            return values().find { it.id == id }
        }
    }
}
