/*
 * Persists ride-related values in the key-value store: an address and coordinates, map zoom,
 * driver name, phone, picture URL and position, vehicle details, an ETA and a status. Each
 * property passes straight through to one store key on every access, without caching. The two
 * coordinate pairs differ in type. Latitude and longitude are Doubles narrowed to Float on write
 * and widened on read, while the driver's coordinates stay Float throughout.
 */
package com.p4.p2p.utils.prefs

import com.p4.p2p.utils.KeyValueStore

open class RidePrefs(private val persistor: KeyValueStore) {
    companion object {
        private const val KEY_ADDRESS = "KEY_ADDRESS"
        private const val KEY_DELIVERY_CONTACT_PHONE_NUMBER = "KEY_DELIVERY_CONTACT_PHONE_NUMBER"
        private const val KEY_DRIVER_LATITUDE = "KEY_DRIVER_LATITUDE"
        private const val KEY_DRIVER_LONGITUDE = "KEY_DRIVER_LONGITUDE"
        private const val KEY_DRIVER_NAME = "KEY_DRIVER_NAME"
        private const val KEY_DRIVER_PHONE_NUMBER = "KEY_DRIVER_PHONE_NUMBER"
        private const val KEY_DRIVER_PICTURE_URL = "KEY_DRIVER_PICTURE_URL"
        private const val KEY_LATITUDE = "KEY_LATITUDE"
        private const val KEY_LONGITUDE = "KEY_LONGITUDE"
        private const val KEY_MAP_ZOOM = "KEY_MAP_ZOOM"
        private const val KEY_UBER_ETA = "KEY_UBER_ETA"
        private const val KEY_UBER_STATUS = "KEY_UBER_STATUS"
        private const val KEY_VEHICLE_LICENSE_PLATE = "KEY_VEHICLE_LICENSE_PLATE"
        private const val KEY_VEHICLE_MAKE = "KEY_VEHICLE_MAKE"
    }

    open var address: String
        get() = persistor.getString(KEY_ADDRESS)
        set(value) {
            persistor.putString(KEY_ADDRESS, value)
        }

    // Coordinates are stored with float precision.
    open var longitude: Double
        get() = persistor.getFloat(KEY_LONGITUDE).toDouble()
        set(value) {
            // For example, 13.4049541 narrows to the nearest Float, whose steps near 13 are about
            // 0.00000095, and the getter widens that Float back, so the Double read out need not
            // equal the one written.
            persistor.putFloat(KEY_LONGITUDE, value.toFloat())
        }

    open var mapZoom: Float
        get() = persistor.getFloat(KEY_MAP_ZOOM)
        set(value) {
            persistor.putFloat(KEY_MAP_ZOOM, value)
        }

    open var driverPhoneNumber: String
        get() = persistor.getString(KEY_DRIVER_PHONE_NUMBER)
        set(value) {
            persistor.putString(KEY_DRIVER_PHONE_NUMBER, value)
        }

    open var driverName: String
        get() = persistor.getString(KEY_DRIVER_NAME)
        set(value) {
            persistor.putString(KEY_DRIVER_NAME, value)
        }

    open var vehicleLicensePlate: String
        get() = persistor.getString(KEY_VEHICLE_LICENSE_PLATE)
        set(value) {
            persistor.putString(KEY_VEHICLE_LICENSE_PLATE, value)
        }

    open var vehicleMake: String
        get() = persistor.getString(KEY_VEHICLE_MAKE)
        set(value) {
            persistor.putString(KEY_VEHICLE_MAKE, value)
        }

    /**
     * Same Float round-trip as longitude; near 52 the Float steps grow to about 0.0000038, so
     * larger coordinates lose slightly more precision.
     */
    open var latitude: Double
        get() = persistor.getFloat(KEY_LATITUDE).toDouble()
        set(value) {
            persistor.putFloat(KEY_LATITUDE, value.toFloat())
        }

    /**
     * Stored as a raw Int with no unit conversion or range check here.
     */
    open var uberEta: Int
        get() = persistor.getInt(KEY_UBER_ETA)
        set(value) {
            persistor.putInt(KEY_UBER_ETA, value)
        }

    open var uberStatus: String
        get() = persistor.getString(KEY_UBER_STATUS)
        set(value) {
            persistor.putString(KEY_UBER_STATUS, value)
        }

    /**
     * Read-only in this class: it has no setter, so this class never writes the key it reads.
     */
    open val driverPictureUrl: String
        get() = persistor.getString(KEY_DRIVER_PICTURE_URL)


    open var deliveryContactPhoneNumber: String
        get() = persistor.getString(KEY_DELIVERY_CONTACT_PHONE_NUMBER)
        set(value) {
            persistor.putString(KEY_DELIVERY_CONTACT_PHONE_NUMBER, value)
        }

    /**
     * Kept as Float end to end, with no Double conversion, unlike latitude and longitude.
     */
    open var driverLatitude: Float
        get() = persistor.getFloat(KEY_DRIVER_LATITUDE)
        set(value) {
            persistor.putFloat(KEY_DRIVER_LATITUDE, value)
        }

    open var driverLongitude: Float
        get() = persistor.getFloat(KEY_DRIVER_LONGITUDE)
        set(value) {
            persistor.putFloat(KEY_DRIVER_LONGITUDE, value)
        }
}
