/*
 * Gson-mapped prepaid account view: a state string, the balance as this package's Money, top-up
 * details, recent activities and the stored card.
 */
package com.p4.p2p.api.selfcare.prepaid

import com.google.gson.annotations.SerializedName
import com.p4.p2p.api.account.PaymentCard
import com.p4.p2p.api.selfcare.prepaidserviceshistory.PrepaidActivity

class PrepaidBalance {
	@SerializedName("state")
	lateinit var state: String
	
	@SerializedName("balance")
	lateinit var balance: Money
	
	@SerializedName("topUpMeta")
	lateinit var topUpMeta: TopUpMeta
	
	@SerializedName("lastActivities")
	lateinit var lastActivities: List<PrepaidActivity>
	
	/**
	 * This is the account package's PaymentCard, not the payments class with the same name.
	 */
	@SerializedName("paymentCard")
	lateinit var paymentCard: PaymentCard
}
