package com.p4.p2p.api.token

import com.google.gson.annotations.SerializedName

/**
 * Request entity for refresh request.
 */
class RefreshTokenRequest(
    refreshToken: String
) {

    /**
     * Sent as snake_case "refresh_token", unlike the camelCase keys elsewhere.
     */
    @SerializedName("refresh_token")
    var refreshToken: String = refreshToken
}
