/*
 * Holds one page of payments from JSON, with PageMeta giving that page's position and totals.
 */
package com.p4.p2p.api.selfcare.payments

import com.google.gson.annotations.SerializedName

class PaymentsResponse {
	@SerializedName("meta")
	lateinit var meta: PageMeta
	
	@SerializedName("payments")
	lateinit var payments: List<Payment>
}
