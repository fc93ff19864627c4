/*
 * Holds one prepaid history entry as Gson maps it from JSON, each property bound to its serialized
 * key. cashFlowDirection and status stay raw strings, which CashFlowDirection and
 * PrepaidActivityStatus in this package can parse.
 */
package com.p4.p2p.api.selfcare.prepaidserviceshistory

import com.google.gson.annotations.SerializedName
import com.p4.p2p.api.account.PaymentCard
import com.p4.p2p.api.selfcare.prepaid.Money

class PrepaidActivity(
    @SerializedName("id") val id: Int,
    @SerializedName("type") val type: String,
    @SerializedName("timestamp") val timestamp: Long,
    @SerializedName("value") val value: Money,
    @SerializedName("cashFlowDirection") val cashFlowDirection: String,
    @SerializedName("status") val status: String?,
    @SerializedName("interlocutorsMsisdn") val interlocutorsMsisdn: String?,
    @SerializedName("duration") val duration: Int?,
    @SerializedName("quantity") val quantity: Int?,
    @SerializedName("dataExpenditure") val dataExpenditure: Long?,
    @SerializedName("direction") val direction: Direction?,
    @SerializedName("paymentCard") val paymentCard: PaymentCard?
) {
    /**
     * Built from the raw type with no check against PrepaidActivityType, so type "SMS" gives
     * "ActivityName_SMS".
     */
    val name: String
        get() = "ActivityName_$type"
}
