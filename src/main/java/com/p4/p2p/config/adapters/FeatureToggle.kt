/*
 * One toggle from the JSON config: a string key and a value of any type.
 */
package com.p4.p2p.config.adapters

import com.google.gson.annotations.SerializedName

class FeatureToggle {

    @SerializedName("key")
    var key: String? = null

    /**
     * Typed Any, so Gson picks its natural type, for example a Double for any JSON number.
     */
    @SerializedName("value")
    var value: Any? = null
}
