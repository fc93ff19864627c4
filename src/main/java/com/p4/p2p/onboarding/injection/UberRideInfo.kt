/*
 * Holds one ride snapshot, with a required status plus an optional driver, vehicle, ETA, location
 * and driver location.
 */
package com.p4.p2p.onboarding.injection

import com.p4.p2p.api.onboarding.ride.RideLocation
import com.p4.p2p.api.onboarding.uber.requests.Driver
import com.p4.p2p.api.onboarding.uber.requests.RideStatus
import com.p4.p2p.api.onboarding.uber.requests.Vehicle

data class UberRideInfo(
    val status: RideStatus,
    val driver: Driver?,
    val vehicle: Vehicle?,
    val eta: Int?,
    val location: RideLocation?,
    val driverLocation: RideLocation?
)
