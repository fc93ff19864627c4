/*
 * Holds the config's meta object as three nullable strings, each left null when its JSON key is
 * absent.
 */
package com.p4.p2p.config.adapters

import com.google.gson.annotations.SerializedName

class MetaInfo {
    @SerializedName("platform")
    var platform: String? = null

    @SerializedName("locale")
    var locale: String? = null

    @SerializedName("version")
    var version: String? = null
}
