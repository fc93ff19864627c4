/*
 * Request body sending one token string under the token key.
 */
package com.p4.p2p.api.onboarding.token

import com.google.gson.annotations.SerializedName

class TokenRequest constructor(
        @SerializedName("token")
        private val token: String) {
}
