package com.p4.p2p.api.login

import com.google.gson.annotations.SerializedName

/**
 * Tokens of a new login. The chat token and chat id may be missing, and then stay null.
 */
class LoginResponse {
    @SerializedName(value = "accessToken")
    lateinit var accessToken: String

    @SerializedName(value = "refreshToken")
    lateinit var refreshToken: String

    @SerializedName(value = "twilioToken")
    var twilioToken: String? = null

    @SerializedName(value = "twilioChatId")
    var twilioChatId: String? = null
}
