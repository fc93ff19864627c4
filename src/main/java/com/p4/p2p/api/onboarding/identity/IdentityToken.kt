/*
 * Gson model pairing an identity string with a token, both nullable.
 */
package com.p4.p2p.api.onboarding.identity

import com.google.gson.annotations.SerializedName

class IdentityToken {
    @SerializedName("identity")
    val identity: String? = null
    @SerializedName("token")
    val token: String? = null
}
