/*
 * One licence of a dependency; LicenceLoader drops dependencies whose first url is null.
 */
package com.p4.p2p.utils.licences

import com.google.gson.annotations.SerializedName

class Licence {
    @SerializedName("name")
    private var name: String? = null

    @SerializedName("url")
    var url: String? = null
        private set
}
