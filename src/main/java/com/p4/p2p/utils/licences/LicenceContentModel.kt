/*
 * Gson target holding every licence text entry from the content asset.
 */
package com.p4.p2p.utils.licences

import com.google.gson.annotations.SerializedName

class LicenceContentModel {
    @SerializedName("licences")
    lateinit var licences: MutableList<LicenceContent>
        private set
}
