/*
 * Gson fills this ride status snapshot from a response. Callers can read the checkpoint, methods,
 * locations, driver, ETA, status and vehicle, but only Gson can set them.
 */
package com.p4.p2p.api.onboarding.uber.requests

import com.google.gson.annotations.SerializedName
import com.p4.p2p.api.onboarding.checkpoints.Checkpoint
import com.p4.p2p.api.onboarding.ride.Address
import com.p4.p2p.api.onboarding.ride.RideLocation

class UberRideStatus internal constructor() {

    @SerializedName("checkpoint")
    var checkpoint: Checkpoint? = null
        private set
    @SerializedName("selectedMethod")
    private var selectedMethod: String? = null
    @SerializedName("availableMethods")
    var availableMethods: Array<String>? = null
        private set
    @SerializedName("address")
    private var address: Address? = null
    @SerializedName("currentLocation")
    var currentLocation: RideLocation? = null
        private set
    @SerializedName("driver")
    var driver: Driver? = null
        private set
    /**
     * Kept as a boxed Int so a missing "eta" stays null instead of reading as 0.
     */
    @SerializedName("eta")
    var eta: Int? = null
        private set
    @SerializedName("pickupLocation")
    var pickupLocation: RideLocation? = null
        private set
    /**
     * Raw label. RideStatus.findByStatus turns it into an enum, but it takes a non-null String and
     * throws on an unknown value, so check for null first.
     */
    @SerializedName("status")
    var status: String? = null
        private set
    @SerializedName("vehicle")
    var vehicle: Vehicle? = null
        private set
}
