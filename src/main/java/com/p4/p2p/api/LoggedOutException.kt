/*
 * A BaseApiFailure with the same extra JSON keys as ForceUpdateException, kept private.
 */
package com.p4.p2p.api

import com.google.gson.annotations.SerializedName

class LoggedOutException : BaseApiFailure() {
    @SerializedName("storeAppId")
    private var storeAppId: String? = null

    @SerializedName("localizedLabels")
    private var localizedLabels: ForceUpdateLabels? = null
}
