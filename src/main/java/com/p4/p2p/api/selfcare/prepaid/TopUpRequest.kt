/*
 * Request body carrying a top-up amount as a currency and integer cents.
 */
package com.p4.p2p.api.selfcare.prepaid

import com.google.gson.annotations.SerializedName

class TopUpRequest(
	@SerializedName("currency")
	val currency: String,
	
	@SerializedName("cents")
	val cents: Int
)
