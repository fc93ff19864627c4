/*
 * Holds the display strings for both filter sections: DateSection reads the date and period
 * fields, and CategorySection reads the category fields.
 */
package com.p4.p2p.selfcare.subscriptionhistoryfiltering.widget

class FilterLabelsConfiguration(
    val date: String,
    val totalPeriod: String,
    val lastWeek: String,
    val lastMonth: String,
    val period: String,
    val startDateHint: String,
    val startDateLabel: String,
    val endDateHint: String,
    val endDateLabel: String,
    val category: String,
    val calls: String,
    val messages: String,
    val dataTransfer: String
)
