/*
 * Gson model of the onboarding account response; each field is read from the JSON key in its
 * annotation and stays null when that key is absent.
 */
package com.p4.p2p.api.onboarding.checkpoints

import com.google.gson.annotations.SerializedName
import com.p4.p2p.api.onboarding.ride.Delivery

class Account {
    @SerializedName("referralCode")
    val referralCode: String? = null
    @SerializedName("msisdn")
    val msisdn: MsisdnState? = null
    @SerializedName("user")
    val user: User? = null
    @SerializedName("subscriptionState")
    val subscriptionState: String? = null // TODO change it to enum
    @SerializedName("checkpoint")
    val checkpoint: Checkpoint? = null
    @SerializedName("delivery")
    val delivery: Delivery? = null
}
