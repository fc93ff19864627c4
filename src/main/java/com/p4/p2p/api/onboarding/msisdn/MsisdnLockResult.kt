package com.p4.p2p.api.onboarding.msisdn

import com.google.gson.annotations.SerializedName
import com.p4.p2p.api.onboarding.checkpoints.Account

/**
 * This class holds Result object for Lock operation over msisdn process.
 */
class MsisdnLockResult {
    /**
     * Either part may be null if the response omits it.
     */
    @SerializedName("account")
    val account: Account? = null
    @SerializedName("reservation")
    val reservation: MsisdnReservation? = null
}
