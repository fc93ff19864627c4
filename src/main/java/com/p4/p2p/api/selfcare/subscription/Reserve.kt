package com.p4.p2p.api.selfcare.subscription

import com.google.gson.annotations.SerializedName

class Reserve {
	@SerializedName("inCountryExpenditure")
	var inCountryExpenditure: Long = 0
	
	@SerializedName("inCountryReserve")
	var inCountryReserve: Long = 0
	
	@SerializedName("abroadExpenditure")
	var abroadExpenditure: Long = 0
	
	@SerializedName("abroadReserve")
	var abroadReserve: Long = 0
	
	@SerializedName("renewalAt")
	var renewalAt: Long? = null

	@SerializedName("remainingBytes")
	var remainingBytes: Long = 0

	@SerializedName("totalBytes")
	var totalBytes: Long = 0
	
	/**
	 * Compares all seven fields, because == on this plain class checks identity; two copies with
	 * equal numbers and both renewalAt null match.
	 */
	fun matches(other: Reserve): Boolean {
		return abroadExpenditure == other.abroadExpenditure
				&& abroadReserve == other.abroadReserve
				&& inCountryExpenditure == other.inCountryExpenditure
				&& inCountryReserve == other.inCountryReserve
				&& renewalAt == other.renewalAt
				&& remainingBytes == other.remainingBytes
				&& totalBytes == other.totalBytes
	}
}
