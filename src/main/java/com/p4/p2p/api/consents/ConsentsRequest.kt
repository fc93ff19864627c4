/*
 * Request body with three consent flags, each nullable and sent under a JSON name equal to its
 * property name.
 */
package com.p4.p2p.api.consents

import com.google.gson.annotations.SerializedName

class ConsentsRequest(
    @SerializedName(value = "marketingInfo")
    val marketingInfo: Boolean?,
    @SerializedName(value = "invoiceViaEmail")
    val invoiceViaEmail: Boolean?,
    @SerializedName(value = "personalDataProcessing")
    val personalDataProcessing: Boolean?
)
