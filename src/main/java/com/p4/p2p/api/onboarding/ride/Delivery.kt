/*
 * Delivery state that Gson reads from JSON. Gson fills these fields by reflection, so any field
 * whose key is absent stays null.
 */
package com.p4.p2p.api.onboarding.ride

import com.google.gson.annotations.SerializedName
import com.p4.p2p.api.onboarding.uber.requests.Driver
import com.p4.p2p.api.onboarding.uber.requests.Vehicle

class Delivery {
    /**
     * Private with no accessor, so no code outside this class can read the parsed address.
     */
    @SerializedName("address")
    private val address: Address? = null

    /**
     * Delivery methods on offer; selectedMethod holds the one chosen.
     */
    @SerializedName("availableMethods")
    val availableMethods: Array<String>? = null

    @SerializedName("selectedMethod")
    val selectedMethod: String? = null

    @SerializedName("status")
    val status: String? = null

    @SerializedName("trackingUrl")
    val trackingUrl: String? = null

    @SerializedName("currentLocation")
    val currentLocation: RideLocation? = null

    @SerializedName("driver")
    val driver: Driver? = null

    @SerializedName("eta")
    val eta: Int? = null

    @SerializedName("pickupLocation")
    val pickupLocation: RideLocation? = null

    @SerializedName("vehicle")
    val vehicle: Vehicle? = null
}
