/*
 * One string key/value entry of the config's locale list; either part may be null.
 */
package com.p4.p2p.config.adapters

import com.google.gson.annotations.SerializedName

class LocaleEntry {

    @SerializedName("key")
    var key: String? = null

    @SerializedName("value")
    var value: String? = null
}
