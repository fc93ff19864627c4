/*
 * Ride and onboarding states, each keyed by its code string. They cover driver search, trip
 * progress, cancellation by either side, verification and completion.
 */
package com.p4.p2p.api.onboarding.ride

enum class OnboardingStatus(val code: String) {
    PROCESSING("PROCESSING"),
    NO_DRIVERS_AVAILABLE("NO_DRIVERS_AVAILABLE"),
    ACCEPTED("ACCEPTED"),
    ARRIVING("ARRIVING"),
    IN_PROGRESS("IN_PROGRESS"),
    DRIVER_CANCELED("DRIVER_CANCELED"),
    FAILED("FAILED"),
    RIDER_CANCELED("RIDER_CANCELED"),
    VERIFICATION_PERFORMED("VERIFICATION_PERFORMED"),
    COMPLETED("COMPLETED");

    companion object {
        /**
         * The match ignores case; an unrecognised value throws IllegalArgumentException, so
         * callers get an exception for any state not listed here.
         */
        fun fromValue(value: String): OnboardingStatus {
            return OnboardingStatus.values().find { it.code.equals(value, ignoreCase = true) }
                ?: throw IllegalArgumentException("value not found: $value")
        }
    }
}
