/*
 * Describes the selected history period as a string value. The fixed ranges use ISO 8601 duration
 * codes (P3M, P1W, P1M). Custom joins its start and end timestamps, formatted by
 * TimestampFormatter, with a hyphen, and toString returns that value.
 */
package com.p4.p2p.selfcare.subscriptionhistoryfiltering.widget

import com.p4.p2p.selfcare.subscriptionhistoryfiltering.TimestampFormatter

sealed class FilterRange {
    abstract val value: String

    object TotalHistory : FilterRange() {
        override val value = "P3M"
    }

    object LastWeek : FilterRange() {
        override val value = "P1W"
    }

    object LastMonth : FilterRange() {
        override val value = "P1M"
    }

    class Custom(
        val startDateTimestamp: Long,
        val endDateTimestamp: Long
    ) : FilterRange() {
        /**
         * This is computed on every read, so the stored timestamps stay raw epoch milliseconds.
         */
        override val value: String
            get() {
                val startDate = TimestampFormatter.formatStart(startDateTimestamp)
                val endDate = TimestampFormatter.formatEnd(endDateTimestamp)
                return "$startDate-$endDate"
            }
    }

    override fun toString() = value
}
