/*
 * Registration body with names, email, password, two sign-in tokens and phone number, every one
 * nullable and sent under a JSON key equal to its property name.
 */
package com.p4.p2p.api.registration

import com.google.gson.annotations.SerializedName

class RegistrationRequest(
    @SerializedName(value = "firstName")
    val firstName: String?,
    @SerializedName(value = "lastName")
    val lastName: String?,
    @SerializedName(value = "email")
    val email: String?,
    @SerializedName(value = "password")
    val password: String?,
    @SerializedName(value = "facebookToken")
    val facebookToken: String?,
    @SerializedName(value = "googleToken")
    val googleToken: String?,
    @SerializedName(value = "phoneNumber")
    val phoneNumber: String?
)
