package com.p4.p2p.api.onboarding.identity

import com.google.gson.annotations.SerializedName

/**
 * Tokens after a refresh. twilioAccessToken is null when the answer carries no new chat token.
 */
class SessionRefreshResponse {
    @SerializedName("accessToken")
    lateinit var accessToken: String
    @SerializedName("refreshToken")
    lateinit var refreshToken: String
    @SerializedName("twilioAccessToken")
    var twilioAccessToken: String? = null
    @SerializedName("twilioChatId")
    lateinit var twilioChatId: String
}
