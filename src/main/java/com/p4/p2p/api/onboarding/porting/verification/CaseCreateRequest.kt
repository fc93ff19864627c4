/*
 * Gson request body opening a porting case from a one-time code, a phone number and a type string.
 */
package com.p4.p2p.api.onboarding.porting.verification

import com.google.gson.annotations.SerializedName

class CaseCreateRequest (
    @SerializedName("otp")
    private val otp: String,
    @SerializedName("msisdn")
    private val msisdn: String,
    @SerializedName("type")
    private val type: String,
)
