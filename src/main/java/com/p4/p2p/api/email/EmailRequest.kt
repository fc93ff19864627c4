/*
 * Request body carrying one non-null email address as JSON field email.
 */
package com.p4.p2p.api.email

import com.google.gson.annotations.SerializedName

class EmailRequest(email: String) {

    @SerializedName("email")
    val email: String = email
}
