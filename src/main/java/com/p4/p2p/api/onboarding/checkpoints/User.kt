/*
 * Personal data nested in Account: names, email and identity number, each read by Gson and left
 * null when its key is missing.
 */
package com.p4.p2p.api.onboarding.checkpoints

import com.google.gson.annotations.SerializedName

class User {
    @SerializedName("firstName")
    val firstName: String? = null
    @SerializedName("lastName")
    val lastName: String? = null
    @SerializedName("email")
    val email: String? = null
    @SerializedName("identityNumber")
    val identityNumber: IdentityNumber? = null
}
