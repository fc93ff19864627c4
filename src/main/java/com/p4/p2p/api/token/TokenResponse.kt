/*
 * Gson model of a token reply: access and refresh tokens, a lifetime from expires_in, and a
 * checkpoint.
 */
package com.p4.p2p.api.token

import com.google.gson.annotations.SerializedName
import com.p4.p2p.api.onboarding.checkpoints.Checkpoint

/**
 * Response container for token endpoints.
 */
class TokenResponse {

    @SerializedName("access_token")
    var accessToken: String? = null

    @SerializedName("refresh_token")
    var refreshToken: String? = null

    /**
     * Stays 0 when expires_in is absent, since Gson keeps the initializer value.
     */
    @SerializedName("expires_in")
    var expiresIn: Int = 0

    @SerializedName("checkpoint")
    var checkpoint: Checkpoint? = null
}
