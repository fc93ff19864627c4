/*
 * Whether a profile is complete.
 */
package com.p4.p2p.api.account

enum class ProfileStatus(val value: String) {
    INCOMPLETE("INCOMPLETE"),
    COMPLETE("COMPLETE");

    companion object {
        /**
         * Takes a nullable string, but null or any unknown text throws, for example with "value
         * not found: null".
         */
        fun fromValue(value: String?): ProfileStatus {
            for (status in ProfileStatus.values())
                if (status.value.equals(value, true))
                    return status

            throw IllegalArgumentException("value not found: $value")
        }
    }
}
