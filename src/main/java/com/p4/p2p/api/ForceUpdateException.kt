/*
 * A BaseApiFailure that also carries a store app id and labels for an update prompt.
 */
package com.p4.p2p.api

import com.google.gson.annotations.SerializedName

class ForceUpdateException : BaseApiFailure() {
    @SerializedName("storeAppId")
    var storeAppId: String? = null
        private set

    @SerializedName("localizedLabels")
    var localizedLabels: ForceUpdateLabels? = null
        private set
}
