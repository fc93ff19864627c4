/*
 * Holds the referral code string from JSON; it stays null until Gson sets it.
 */
package com.p4.p2p.api.selfcare

import com.google.gson.annotations.SerializedName

class ReferralCode internal constructor() {

    @SerializedName("code")
    var code: String? = null
        private set

}
