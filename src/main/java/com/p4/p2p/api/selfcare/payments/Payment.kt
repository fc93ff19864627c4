/*
 * Describes one payment record filled by Gson from JSON, with its gross amount as the payments
 * Money and the charged card as PaymentCard.
 */
package com.p4.p2p.api.selfcare.payments

import com.google.gson.annotations.SerializedName

class Payment {
	@SerializedName("id")
	var id: Long = 0
	
	/**
	 * Because this is lateinit, reading it before Gson has set it, for example when the key was
	 * missing, throws UninitializedPropertyAccessException.
	 */
	@SerializedName("serviceName")
	lateinit var serviceName: String
	
	@SerializedName("firstChargingAttemptAt")
	var firstChargingAttemptAt: Long = 0
	
	@SerializedName("status")
	lateinit var status: String
	
	@SerializedName("settlementPeriodStartAt")
	var settlementPeriodStartAt: Long = 0
	
	@SerializedName("settlementPeriodEndAt")
	var settlementPeriodEndAt: Long = 0
	
	@SerializedName("grossPrice")
	lateinit var grossPrice: Money
	
	/**
	 * Nullable, so an absent or null key leaves null here, while the non-null timestamps above
	 * fall back to zero.
	 */
	@SerializedName("nextChargingAttemptAt")
	var nextChargingAttemptAt: Long? = null
	
	@SerializedName("serviceSuspendsAt")
	var serviceSuspendsAt: Long? = null
	
	@SerializedName("paymentCard")
	lateinit var paymentCard: PaymentCard
}
