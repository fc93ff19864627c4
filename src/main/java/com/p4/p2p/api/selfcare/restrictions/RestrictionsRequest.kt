/*
 * Request body for changing restrictions; each flag is nullable, and Gson by default leaves null
 * fields out of the JSON it writes.
 */
package com.p4.p2p.api.selfcare.restrictions

import com.google.gson.annotations.SerializedName

class RestrictionsRequest(
	@SerializedName("roaming")
	private val roaming: Boolean?,
	
	@SerializedName("internationalCalls")
	private val internationalCalls: Boolean?,
	
	@SerializedName("premiumServices")
	private val premiumServices: Boolean?
)
