/*
 * Gson model for an envelope's data block; only text is readable.
 */
package com.p4.p2p.chat.model

import com.google.gson.annotations.SerializedName

class MessageData {
    @SerializedName("text")
    var text: String? = null

    @SerializedName("style")
    private var style: String? = null
}
