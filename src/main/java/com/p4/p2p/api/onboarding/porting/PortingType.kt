/*
 * Porting kinds, each keyed by the code string exchanged with the server.
 */
package com.p4.p2p.api.onboarding.porting

enum class PortingType(val code: String) {
    UNKNOWN(""),
    BETWEEN_OPERATORS("BETWEEN_OPERATORS"),
    MIGRATION("MIGRATION");

    companion object {
        /**
         * The match ignores case, so "migration" yields MIGRATION; any unmatched text yields
         * UNKNOWN instead of throwing.
         */
        fun fromValue(value: String): PortingType {
            return PortingType.values().find { it.code.equals(value, ignoreCase = true) } ?: UNKNOWN
        }
    }
}
