/*
 * Pairs a licence URL with its text, as Gson reads them from JSON.
 */
package com.p4.p2p.utils.licences

import com.google.gson.annotations.SerializedName

class LicenceContent {
    @SerializedName("url")
    var url: String? = null
        private set

    @SerializedName("content")
    var content: String? = null
        private set
}
