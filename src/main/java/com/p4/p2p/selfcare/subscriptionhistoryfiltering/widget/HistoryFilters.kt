/*
 * The date range and categories that FilterView returns from selectedFilters and accepts in
 * setFilters.
 */
package com.p4.p2p.selfcare.subscriptionhistoryfiltering.widget

data class HistoryFilters(
    val range: FilterRange,
    val categories: List<FilterCategory>,
    val paidOnly: Boolean = false
)
