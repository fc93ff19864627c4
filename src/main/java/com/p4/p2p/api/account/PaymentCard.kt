/*
 * Payment card details from the account JSON, read-only outside deserialization.
 */
package com.p4.p2p.api.account

import com.google.gson.annotations.SerializedName

class PaymentCard {
    @SerializedName("owner")
    var owner: String = ""
        private set

    @SerializedName("number")
    var number: String = ""
        private set

    @SerializedName("providerName")
    var providerName: String = ""
        private set

    @SerializedName("status")
    var status: String = ""
        private set

    /**
     * Expiry comes as separate month and year numbers; both stay 0 if absent, as the strings stay
     * empty.
     */
    @SerializedName("validUntilMonth")
    var validUntilMonth: Long = 0
        private set

    @SerializedName("validUntilYear")
    var validUntilYear: Long = 0
        private set
}
