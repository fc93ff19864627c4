/*
 * Gson request body for editing a user: a required first and last name plus an identity number
 * that may be null.
 */
package com.p4.p2p.api.onboarding.customer

import com.google.gson.annotations.SerializedName
import com.p4.p2p.api.onboarding.checkpoints.IdentityNumber

class EditUserRequest(
    @SerializedName("firstName")
    private val firstName: String,
    @SerializedName("lastName")
    private val lastName: String,
    @SerializedName("identityNumber")
    private val identityNumber: IdentityNumber?,
)
