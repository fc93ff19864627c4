/*
 * Timestamps held in Subscription.unpaidSubscription; unlike that class's fields they are
 * non-null, so missing keys read as zero.
 */
package com.p4.p2p.api.selfcare.subscription

import com.google.gson.annotations.SerializedName

class TrialSchedule {
	@SerializedName("lastTrialAt")
	var lastTrialAt: Long = 0
	
	@SerializedName("nextTrialAt")
	var nextTrialAt: Long = 0
	
	@SerializedName("serviceSuspendsAt")
	var serviceSuspendsAt: Long = 0
}
