/*
 * Gson request body pairing an identity number type with its string value.
 */
package com.p4.p2p.api.onboarding.identifier

import com.google.gson.annotations.SerializedName

class IdentityNumberRequest (
    @SerializedName("type")
    private val type: String,
    @SerializedName("value")
    private val value: String,
)
