package com.p4.p2p.api.onboarding.checkpoints

/**
 * Type of an order.
 */
enum class OrderType(val value: String) {
    NEW("NEW"),
    MNP("MNP"),
    MIGRATION("MIGRATION");

    /**
     * Lookup ignores case, so "mnp" maps to MNP; unknown values throw.
     */
    companion object {
        /**
        Returns OrderType from value or throws
        IllegalArgumentException in case of not existing value
         */
        fun fromValue(value: String): OrderType = values().find { it.value.equals(value, ignoreCase = true) }
                ?: throw IllegalArgumentException("value not found: $value")
    }
}
