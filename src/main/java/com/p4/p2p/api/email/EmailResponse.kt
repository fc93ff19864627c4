/*
 * Gson model of a reply holding one email, null when absent.
 */
package com.p4.p2p.api.email

import com.google.gson.annotations.SerializedName

class EmailResponse {

    @SerializedName("email")
    var email: String? = null
}
