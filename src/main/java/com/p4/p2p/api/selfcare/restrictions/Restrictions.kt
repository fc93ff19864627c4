/*
 * Three on/off usage restrictions read from JSON; a missing key leaves its flag false.
 */
package com.p4.p2p.api.selfcare.restrictions

import com.google.gson.annotations.SerializedName

class Restrictions {
	@SerializedName("roaming")
	var isRoaming: Boolean = false
	
	@SerializedName("internationalCalls")
	var isInternationalCalls: Boolean = false
	
	@SerializedName("premiumServices")
	var isPremiumServices: Boolean = false
}
