/*
 * Writes an UberRideInfo into the RidePrefs in uberPersistence, which must be set before saving.
 * The status label is always written, a missing ETA is stored as 0, and null driver or vehicle
 * text fields are stored as empty strings.
 */
package com.p4.p2p.onboarding.injection

import com.p4.p2p.utils.prefs.RidePrefs

open class UberRidePersister  {

    lateinit var uberPersistence: RidePrefs
    open fun saveUberRideInfo(uberRideInfo: UberRideInfo) {
        with (uberRideInfo) {
            uberPersistence.uberStatus = status.label
            uberPersistence.uberEta = eta ?: 0

            // A null driver, driver location or vehicle leaves its stored values untouched, so
            // values from an earlier ride can remain.
            driver?.let {
                uberPersistence.driverName = it.name ?: ""
                uberPersistence.driverPhoneNumber = it.phoneNumber ?: ""
            }

            driverLocation?.let {
                // Coordinates are narrowed to Float before they are stored.
                uberPersistence.driverLatitude = it.latitude.toFloat()
                uberPersistence.driverLongitude = it.longitude.toFloat()
            }

            vehicle?.let {
                uberPersistence.vehicleMake = it.make ?: ""
                uberPersistence.vehicleLicensePlate = it.registrationPlate ?: ""
            }
        }
    }
}
