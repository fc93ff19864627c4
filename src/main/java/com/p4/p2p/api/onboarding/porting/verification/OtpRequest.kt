/*
 * Gson request body that sends one phone number to ask for a one-time code.
 */
package com.p4.p2p.api.onboarding.porting.verification

import com.google.gson.annotations.SerializedName

class OtpRequest (
    @SerializedName("msisdn")
    private val msisdn: String,
)
