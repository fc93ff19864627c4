/*
 * Read-only currency and integer cents pair that Gson reads and writes by these names.
 */
package com.p4.p2p.api.selfcare.prepaid

import com.google.gson.annotations.SerializedName

class Money(
	@SerializedName("currency")
	val currency: String,
	
	@SerializedName("cents")
	val cents: Int
)
