package com.p4.p2p.api.onboarding.ride

import com.google.gson.annotations.SerializedName

/**
 * A point of a ride: where the courier picks the customer up, or where the driver is now.
 */
class RideLocation(
    @SerializedName("latitude")
    val latitude: Double,
    @SerializedName("longitude")
    val longitude: Double
)
