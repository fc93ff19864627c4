package com.p4.p2p.api.onboarding.msisdn

import com.google.gson.annotations.SerializedName
import com.p4.p2p.api.onboarding.checkpoints.Account

/**
 * This class holds Result object for Lock operation over msisdn process.
 */
class MsisdnLockResult {
    /**
     * Every lock response carries the account; the reservation may be null if the response omits it.
     */
    @SerializedName("account")
    lateinit var account: Account
    @SerializedName("reservation")
    val reservation: MsisdnReservation? = null
}
