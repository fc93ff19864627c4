/*
 * A validator's key together with its list of rule strings, both nullable when read from JSON.
 */
package com.p4.p2p.config.adapters

import com.google.gson.annotations.SerializedName

class ValidatorRule {

    @SerializedName("key")
    var key: String? = null

    @SerializedName("rules")
    var rules: List<String>? = null
}
