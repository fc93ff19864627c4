/*
 * Links a server error to a field and a key; errorType stays banner unless the JSON supplies
 * another value.
 */
package com.p4.p2p.config.adapters

import com.google.gson.annotations.SerializedName

class ServerErrorMapping {

    @SerializedName("field")
    var field: String? = null

    @SerializedName("key")
    var key: String? = null

    @SerializedName("errorType")
    var errorType: String = "banner"
}
