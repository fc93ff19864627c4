/*
 * Enumerates top-up states whose wire values equal the constant names.
 */
package com.p4.p2p.api.selfcare.prepaid

enum class TopUpStatus(
	val value: String
) {
	
	TOP_UP_FORBIDDEN(
		value = "TOP_UP_FORBIDDEN"
	),
	
	NO_BALANCE(
		value = "NO_BALANCE"
	),
	
	TOPPED_UP(
		value = "TOPPED_UP"
	),
	
	FULL(
		value = "FULL"
	),
	
	ALMOST_EMPTY(
		value = "ALMOST_EMPTY"
	),
	
	EMPTY(
		value = "EMPTY"
	);
	
	companion object {
		/**
		 * Matches ignoring case, so "full" yields FULL; any other string throws
		 * IllegalArgumentException.
		 */
		fun fromValue(value: String): TopUpStatus {
			return values().firstOrNull {
				it.value.equals(value, ignoreCase = true)
			} ?: throw IllegalArgumentException("value not found: $value")
		}
	}
}
