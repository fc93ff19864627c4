/*
 * Gson model of message attributes; only data is readable, while version and type stay private.
 */
package com.p4.p2p.chat.model

import com.google.gson.annotations.SerializedName

class MessageEnvelope {
    @SerializedName("version")
    private var version: String? = null

    @SerializedName("type")
    private var type: String? = null

    @SerializedName("data")
    var data: MessageData? = null
}
