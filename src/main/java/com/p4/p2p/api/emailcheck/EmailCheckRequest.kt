/*
 * Request body sending a single non-null email address as JSON email.
 */
package com.p4.p2p.api.emailcheck

import com.google.gson.annotations.SerializedName

class EmailCheckRequest(
    email: String
) {

    @SerializedName("email")
    val email: String = email
}
