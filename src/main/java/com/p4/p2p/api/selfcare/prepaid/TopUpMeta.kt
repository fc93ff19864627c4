package com.p4.p2p.api.selfcare.prepaid

import com.google.gson.annotations.SerializedName

/**
 * Limits of a top-up, all in cents: the picker moves by step from the default amount, up to the
 * lower of maxAmount and maxAllowed.
 */
class TopUpMeta {
	@SerializedName("step")
	var step: Int = 0
	
	@SerializedName("maxAmount")
	var maxAmount: Int = 0
	
	@SerializedName("maxAllowed")
	var maxAllowed: Int = 0
	
	@SerializedName("defaultAmount")
	var defaultAmount: Int = 0
}
