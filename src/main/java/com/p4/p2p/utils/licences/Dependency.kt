/*
 * One dependency entry as parsed by Gson; reading licenses before Gson fills it throws, because
 * the property is lateinit.
 */
package com.p4.p2p.utils.licences

import com.google.gson.annotations.SerializedName

class Dependency {
    @SerializedName("name")
    var name: String? = null
        private set

    @SerializedName("file")
    private var file: String? = null

    @SerializedName("licenses")
    lateinit var licenses: MutableList<Licence>
        private set
}
