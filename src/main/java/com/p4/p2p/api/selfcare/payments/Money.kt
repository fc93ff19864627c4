/*
 * Gson maps a JSON amount into a currency string and integer cents.
 */
package com.p4.p2p.api.selfcare.payments

import com.google.gson.annotations.SerializedName

class Money {
	@SerializedName("currency")
	lateinit var currency: String
	
	@SerializedName("cents")
	var cents: Int = 0
}
