/*
 * Maps the lowercase payment status strings to enum constants.
 */
package com.p4.p2p.api.selfcare.payments

enum class PaymentStatus(
	val value: String
) {

	FREE_MONTH(
		value = "free"
	),
	
	PAID(
		value = "paid"
	),
	
	NOT_PAID(
		value = "not_paid"
	);
	
	companion object {
		/**
		 * Compares value with each constant's value ignoring case, so "PAID" yields PAID; an
		 * unknown string throws IllegalArgumentException instead of returning null.
		 */
		fun fromValue(value: String): PaymentStatus {
			return values().firstOrNull {
				it.value.equals(value, ignoreCase = true)
			} ?: throw IllegalArgumentException("value not found: $value")
		}
	}
}
