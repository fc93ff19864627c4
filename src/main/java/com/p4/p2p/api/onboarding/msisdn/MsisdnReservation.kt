/*
 * Gson model of a reserved msisdn with its prefixes; absent keys leave nulls and a zero
 * reservation period.
 */
package com.p4.p2p.api.onboarding.msisdn

import com.google.gson.annotations.SerializedName

class MsisdnReservation {
    @SerializedName("msisdn")
    val msisdn: String? = null
    @SerializedName("prefixes")
    val prefixes: List<String>? = null
    @SerializedName("reservationPeriod")
    val reservationPeriod: Int = 0

}
