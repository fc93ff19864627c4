/*
 * Describes one card type read from JSON, with a number pattern, length bounds, a security code
 * length and the positions at which spaces go. Every property is nullable, so a missing key leaves
 * that rule unset.
 */
package com.p4.p2p.config.adapters

import com.google.gson.annotations.SerializedName

class PaymentCardRule {

    @SerializedName("operator")
    var operator: String? = null

    @SerializedName("regex")
    var regex: String? = null

    @SerializedName("minNumberLength")
    var minNumberLength: Int? = null

    @SerializedName("maxNumberLength")
    var maxNumberLength: Int? = null

    @SerializedName("securityCodeLength")
    var securityCodeLength: Int? = null

    @SerializedName("spaceIndices")
    var spaceIndices: List<Int>? = null
}
