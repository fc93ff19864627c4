/*
 * Gson-mapped yes/no answer; a missing isPossible key reads as false.
 */
package com.p4.p2p.api.selfcare.subscription

import com.google.gson.annotations.SerializedName

class Possibility {
	@SerializedName("isPossible")
	var isPossible = false
}
