/*
 * Identity number held by User, with document type and value as plain strings.
 */
package com.p4.p2p.api.onboarding.checkpoints

import com.google.gson.annotations.SerializedName

class IdentityNumber(
        @SerializedName("type")
        val type: String,
        @SerializedName("value")
        val value: String
)
