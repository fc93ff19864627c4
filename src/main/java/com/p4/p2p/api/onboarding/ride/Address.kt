/*
 * Gson body for a delivery address; every part is a required string except apartment, which may be
 * null.
 */
package com.p4.p2p.api.onboarding.ride

import com.google.gson.annotations.SerializedName

class Address(
    @SerializedName("city")
    private val city: String,
    @SerializedName("street")
    private val street: String,
    @SerializedName("house")
    private val house: String,
    @SerializedName("apartment")
    private val apartment: String?,
    @SerializedName("postalCode")
    private val postalCode: String,
)
