package com.p4.p2p.selfcare.subscriptionhistoryfiltering

import java.util.Calendar

/**
 * Formats the bounds of a custom history range as epoch milliseconds: the start of the first day
 * and the last moment of the last day, in the default time zone.
 */
object TimestampFormatter {

    fun formatStart(timestamp: Long): String = startOfDay(timestamp).timeInMillis.toString()

    fun formatEnd(timestamp: Long): String {
        val end = startOfDay(timestamp)
        end.add(Calendar.DAY_OF_MONTH, 1)
        return (end.timeInMillis - 1).toString()
    }

    private fun startOfDay(timestamp: Long): Calendar = Calendar.getInstance().apply {
        timeInMillis = timestamp
        set(Calendar.HOUR_OF_DAY, 0)
        set(Calendar.MINUTE, 0)
        set(Calendar.SECOND, 0)
        set(Calendar.MILLISECOND, 0)
    }
}
