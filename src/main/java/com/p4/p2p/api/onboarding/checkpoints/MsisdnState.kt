/*
 * Ordered and transferred msisdn values inside Account; either stays null when absent.
 */
package com.p4.p2p.api.onboarding.checkpoints

import com.google.gson.annotations.SerializedName

class MsisdnState {
    @SerializedName("ordered")
    val ordered: String? = null
    @SerializedName("transferred")
    val transferred: String? = null
}
