/*
 * Start and end dates, in epoch milliseconds, that FilterView saves and restores.
 */
package com.p4.p2p.selfcare.subscriptionhistoryfiltering.widget

class FilterViewState(val startDateMillis: Long ,val endDateMillis: Long)
