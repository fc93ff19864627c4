/*
 * Gson-mapped subscription details: state and msisdn are required strings, while every timestamp,
 * the free month count and the unpaid schedule are nullable and stay null when the payload omits
 * them.
 */
package com.p4.p2p.api.selfcare.subscription

import com.google.gson.annotations.SerializedName

class Subscription {
	/**
	 * Raw string that SubscriptionState.fromValue can turn into an enum; that call throws on
	 * values it does not list.
	 */
	@SerializedName("state")
	lateinit var state: String
	
	@SerializedName("msisdn")
	lateinit var msisdn: String
	
	@SerializedName("renewalAt")
	var renewalAt: Long? = null
	
	@SerializedName("nextPaymentAt")
	var nextPaymentAt: Long? = null
	
	@SerializedName("freeMonthsInQueueCount")
	var freeMonthsInQueueCount: Int? = null
	
	@SerializedName("unpaidSubscription")
	var unpaidSubscription: TrialSchedule? = null
	
	@SerializedName("outgoingCallsSuspendAt")
	var outgoingCallsSuspendAt: Long? = null
	
	@SerializedName("incomingCallsSuspendAt")
	var incomingCallsSuspendAt: Long? = null
	
	@SerializedName("prepaidActivatesAt")
	var prepaidActivatesAt: Long? = null
}
