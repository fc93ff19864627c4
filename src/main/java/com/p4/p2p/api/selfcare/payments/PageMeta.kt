/*
 * Holds the paging details of a payment list, filled by Gson from JSON; any key missing from the
 * payload leaves its field at zero or false.
 */
package com.p4.p2p.api.selfcare.payments

import com.google.gson.annotations.SerializedName

class PageMeta {
	@SerializedName("pageSize")
	var pageSize: Int = 0
	
	@SerializedName("totalPages")
	var totalPages: Int = 0
	
	@SerializedName("currentPage")
	var currentPage: Int = 0
	
	@SerializedName("isFirst")
	var isFirst: Boolean = false
	
	@SerializedName("isLast")
	var isLast: Boolean = false
	
	@SerializedName("totalElements")
	var totalElements: Int = 0
}
