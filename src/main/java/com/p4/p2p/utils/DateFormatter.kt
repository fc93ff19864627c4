/*
 * Turns epoch-millisecond times into localized strings through Android's DateUtils, pairing one of
 * the flag sets below with appContext, which must be assigned before any call. formatDuration is
 * the exception: it builds an "h m s" string from a second count by itself.
 */
package com.p4.p2p.utils

import android.content.Context
import android.text.format.DateUtils
import android.text.format.DateUtils.DAY_IN_MILLIS
import android.text.format.DateUtils.FORMAT_NUMERIC_DATE
import android.text.format.DateUtils.FORMAT_SHOW_DATE
import android.text.format.DateUtils.FORMAT_SHOW_TIME
import android.text.format.DateUtils.FORMAT_SHOW_YEAR
import android.text.format.DateUtils.formatDateTime
import java.lang.System.currentTimeMillis

open class DateFormatter {

    lateinit var appContext: Context

    private val textualDateFlags = FORMAT_SHOW_DATE or FORMAT_SHOW_YEAR
    private val dateDayMonthFlags = FORMAT_NUMERIC_DATE
    private val dateFlags = FORMAT_SHOW_YEAR or dateDayMonthFlags
    private val timeFlags = FORMAT_SHOW_TIME

    open fun formatDate(time: Long): String = formatDateTime(appContext, time, dateFlags)

    open fun formatDateDayMonth(time: Long): String = formatDateTime(appContext, time, dateDayMonthFlags)

    open fun formatTextualDateTime(time: Long): String = formatDateTime(appContext, time, textualDateFlags)

    open fun formatTime(time: Long): String =  formatDateTime(appContext, time, timeFlags)

    /**
     * The relative part is resolved in whole days, and dateFlags shape it when DateUtils prints a
     * plain date. The clock time is always appended after a comma.
     */
    open fun formatRelativeDateTime(time: Long): String {
        return DateUtils.getRelativeTimeSpanString(time, currentTimeMillis(), DAY_IN_MILLIS, dateFlags).toString() + ", " +
            formatDateTime(appContext, time, timeFlags)
    }

    open fun formatDateRange(startTime: Long, endTime: Long): String = DateUtils.formatDateRange(appContext, startTime, endTime, dateFlags)

    /**
     * Takes whole hours, then whole minutes, from the seconds. For example, 3725 gives 1h, then
     * 125 left gives 2m, then 5s, so the result is "1h 2m 5s". Zero parts are skipped and spaces
     * go only between printed parts, so 3600 gives "1h" and 0 gives an empty string.
     */
    open fun formatDuration(duration: Int): String {
        var seconds = duration
        var hours = 0
        var minutes = 0

        if (seconds >= 3600) {
            hours = seconds / 3600
            seconds -= hours * 3600
        }

        if (seconds >= 60) {
            minutes = seconds / 60
            seconds -= minutes * 60
        }

        var formatted = ""

        if (hours != 0) {
            formatted += "${hours}h"
        }

        if (minutes != 0) {
            if (formatted.length > 0) {
                formatted += " "
            }
            formatted += "${minutes}m"
        }

        if (seconds != 0) {
            if (formatted.length > 0) {
                formatted += " "
            }
            formatted += "${seconds}s"
        }

        return formatted
    }
}
