/*
 * SIM card numbers; each is null when its key is missing.
 */
package com.p4.p2p.api.account

import com.google.gson.annotations.SerializedName

class SimCard {
    @SerializedName("msisdn")
    var msisdn: String? = null
        private set

    @SerializedName("puk")
    var puk: String? = null
        private set

    @SerializedName("iccid")
    var iccid: String? = null
        private set
}
