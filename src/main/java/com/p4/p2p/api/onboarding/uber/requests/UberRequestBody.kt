/*
 * Gson writes this request payload: an optional address plus comment, contact number and pickup
 * location under their annotated keys. The fields are private, so it is only built and sent, never
 * read.
 */
package com.p4.p2p.api.onboarding.uber.requests

import com.google.gson.annotations.SerializedName
import com.p4.p2p.api.onboarding.ride.Address
import com.p4.p2p.api.onboarding.ride.RideLocation

class UberRequestBody(
        @field:SerializedName("address") private val address: Address?,
        @field:SerializedName("comment") private val comment: String,
        @field:SerializedName("contactNumber") private val contactNumber: String,
        @field:SerializedName("pickupLocation") private val pickupLocation: RideLocation)
