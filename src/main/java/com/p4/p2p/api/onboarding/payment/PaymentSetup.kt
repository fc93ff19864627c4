/*
 * Gson model of the planned first payment time and the payment provider public key.
 */
package com.p4.p2p.api.onboarding.payment

import com.google.gson.annotations.SerializedName

class PaymentSetup {
    @SerializedName("firstPaymentPlannedAt")
    val firstPaymentPlannedAt: Long = 0
    @SerializedName("paymentProviderPublicKey")
    val paymentProviderPublicKey: String = ""
}
