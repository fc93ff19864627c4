/*
 * Gson fills its private fields from a failed password reset's JSON error body, and the result can
 * be thrown.
 */
package com.p4.p2p.api.onboarding.passwordreset

import com.google.gson.annotations.SerializedName

class PasswordResetFailure internal constructor() : RuntimeException() {

    @SerializedName("timestamp")
    private var timestamp: Long = 0
    @SerializedName("status")
    private var status: Int = 0
    @SerializedName("error")
    private var error: String? = null
    @SerializedName("message")
    private var errorMessage: String? = null
    @SerializedName("path")
    private var path: String? = null
    @SerializedName("fields")
    private var fields: List<String>? = null

}
