package com.p4.p2p.api.consents

import com.google.gson.annotations.SerializedName

/**
 * The consents as the backend holds them, under the keys ConsentsRequest sends. A key missing
 * from the JSON reads false.
 */
class AccountUpdate {
    @SerializedName(value = "marketingInfo")
    var marketingInfo: Boolean = false

    @SerializedName(value = "invoiceViaEmail")
    var emailInvoice: Boolean = false

    @SerializedName(value = "personalDataProcessing")
    var dataProcessing: Boolean = false
}
