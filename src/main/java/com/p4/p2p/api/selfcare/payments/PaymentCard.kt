/*
 * Card details of a payment, filled by Gson; reading a field Gson never set throws.
 */
package com.p4.p2p.api.selfcare.payments

import com.google.gson.annotations.SerializedName

class PaymentCard {
	@SerializedName("providerName")
	lateinit var providerName: String
	
	@SerializedName("number")
	lateinit var number: String
}
