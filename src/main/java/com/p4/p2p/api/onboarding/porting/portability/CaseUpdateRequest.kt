/*
 * Gson request body updating a porting case: offer type and transfer mode as strings, and an
 * optional porting date.
 */
package com.p4.p2p.api.onboarding.porting.portability

import com.google.gson.annotations.SerializedName

class CaseUpdateRequest(
    @SerializedName("currentOfferType")
    private val currentOfferType: String,
    @SerializedName("transferMode")
    private val transferMode: String,
    @SerializedName("portingDate")
    private val portingDate: Long?,
)
