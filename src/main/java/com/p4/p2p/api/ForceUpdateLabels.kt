/*
 * Texts for an update confirmation prompt, read by Gson from the server's localized labels.
 */
package com.p4.p2p.api

import com.google.gson.annotations.SerializedName

class ForceUpdateLabels {
    /**
     * Any of the three labels is null if its key is missing.
     */
    @SerializedName("UpdateConfirmationHeadline")
    var headline: String? = null
        private set

    @SerializedName("UpdateConfirmationInfo")
    var info: String? = null
        private set

    @SerializedName("UpdateConfirmationButtonMain")
    var mainButton: String? = null
        private set
}
