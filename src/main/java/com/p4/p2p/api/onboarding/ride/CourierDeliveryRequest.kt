/*
 * Gson request body for courier delivery: an address that may be null, plus a required comment and
 * contact number.
 */
package com.p4.p2p.api.onboarding.ride

import com.google.gson.annotations.SerializedName

class CourierDeliveryRequest(
    @SerializedName("address")
    private val address: Address?,
    @SerializedName("comment")
    private val comment: String,
    @SerializedName("contactNumber")
    private val contactNumber: String,
)
