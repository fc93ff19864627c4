/*
 * Lists the ride states with their wire labels and maps a label string back to its constant.
 */
package com.p4.p2p.api.onboarding.uber.requests

enum class RideStatus private constructor(
        val label: String) {
    NONE(""),
    PROCESSING("processing"),
    ACCEPTED("accepted"),
    ARRIVING("arriving"),
    IN_PROGRESS("in_progress"),
    CANCELLED("cancelled"),
    FAILED("failed"),
    COMPLETED("completed"),
    NO_DRIVERS_AVAILABLE("no_drivers_available");

    companion object StatusLookup {

        /**
         * Scans the constants in order and matches ignoring case, so "Accepted" gives ACCEPTED; an
         * unknown label such as "done" throws IllegalArgumentException rather than returning null.
         */
        fun findByStatus(status: String): RideStatus {
            return RideStatus.values().firstOrNull { it.label.equals(status, ignoreCase = true) }
                    ?: throw IllegalArgumentException("status not found: $status")

        }
    }
}
