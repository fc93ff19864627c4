/*
 * Login body with principal, credentials and a method string; only principal may be null.
 */
package com.p4.p2p.api.login

import com.google.gson.annotations.SerializedName

class LoginRequest(
    @SerializedName(value = "principal")
    val principal: String?,
    @SerializedName(value = "credentials")
    val credentials: String,
    @SerializedName(value = "method")
    val method: String
)
