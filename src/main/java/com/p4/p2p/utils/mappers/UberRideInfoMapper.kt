package com.p4.p2p.utils.mappers

import com.p4.p2p.api.onboarding.ride.RideLocation
import com.p4.p2p.api.onboarding.uber.requests.Driver
import com.p4.p2p.api.onboarding.uber.requests.RideStatus
import com.p4.p2p.api.onboarding.uber.requests.UberRideStatus
import com.p4.p2p.api.onboarding.uber.requests.Vehicle
import com.p4.p2p.onboarding.injection.UberRideInfo
import com.p4.p2p.utils.prefs.RidePrefs

/**
 * Builds the UberRideInfo the ride screens work with, either from a ride snapshot of the backend
 * or from the ride that UberRidePersister saved last.
 */
open class UberRideInfoMapper(private val uberPersistence: RidePrefs) {

    /**
     * A snapshot without a status counts as NONE. location is the pickup point and driverLocation
     * the driver's current position.
     */
    open fun map(uberRideStatus: UberRideStatus): UberRideInfo = UberRideInfo(
        status = RideStatus.findByStatus(uberRideStatus.status ?: ""),
        driver = uberRideStatus.driver,
        vehicle = uberRideStatus.vehicle,
        eta = uberRideStatus.eta,
        location = uberRideStatus.pickupLocation,
        driverLocation = uberRideStatus.currentLocation
    )

    /**
     * The saved ride. location is not saved, so it is null here.
     */
    open fun toUberRideInfo(): UberRideInfo = with(uberPersistence) {
        UberRideInfo(
            status = RideStatus.findByStatus(uberStatus),
            driver = Driver(driverName, driverPhoneNumber),
            vehicle = Vehicle(vehicleLicensePlate, vehicleMake),
            eta = uberEta,
            location = null,
            driverLocation = RideLocation(driverLatitude.toDouble(), driverLongitude.toDouble())
        )
    }
}
