/*
 * Lists subscription states by their lowercase wire values, from not yet activated through paid,
 * free and unpaid periods to cancelling, suspended and waiting states.
 */
package com.p4.p2p.api.selfcare.subscription

enum class SubscriptionState(
	val value: String
) {

	NOT_ACTIVATED(
		value = "not_activated"
	),
	
	BASE(
		value = "base"
	),
	
	PAID_MONTH_WITH_QUEUE(
		value = "paid_month_with_queue"
	),
	
	LAST_FREE_MONTH(
		value = "last_free_month"
	),
	
	FREE_MONTH_QUEUE(
		value = "free_month_queue"
	),
	
	UNPAID(
		value = "unpaid"
	),
	
	CANCELLING(
		value = "cancelling"
	),
	
	SUSPENDED(
		value = "suspended"
	),
	
	WAITING_FOR_MNP_TRANSFER(
		value = "waiting_for_mnp_transfer"
	),
	
	MSISDN_POST_AGEING(
		value = "msisdn_post_ageing"
	),
	
	MSISDN_AGEING(
		value = "msisdn_ageing"
	),
	
	WAITING_FOR_ACTIVATION(
		value = "waiting_for_activation"
	);
	
	companion object {
		/**
		 * Scans the constants in declaration order and returns the first whose value matches
		 * ignoring case, so "BASE" gives BASE; an unmatched string throws
		 * IllegalArgumentException.
		 */
		fun fromValue(value: String): SubscriptionState {
			return values().firstOrNull {
				it.value.equals(value, ignoreCase = true)
			} ?: throw IllegalArgumentException("value not found: $value")
		}
	}
}
