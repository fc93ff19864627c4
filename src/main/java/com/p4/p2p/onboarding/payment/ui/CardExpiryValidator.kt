/*
 * Checks a card expiry month and year against today's date; the year may have two or four digits,
 * and a date more than MAX_YEARS_AHEAD years ahead fails.
 */
package com.p4.p2p.onboarding.payment.ui

import android.text.TextUtils
import java.util.Calendar

object CardExpiryValidator {

    private const val MAX_YEARS_AHEAD = 20

    /**
     * Read on each use, so the "current" month and year are those of the moment of the check.
     */
    private val calendar: Calendar
        get() = Calendar.getInstance()

    private fun getCurrentMonth() = (calendar.get(Calendar.MONTH) + 1)

    private fun getCurrentYear() = (calendar.get(Calendar.YEAR) % 100)

    fun currentCentury() = (calendar.get(Calendar.YEAR) / 100)

    fun isValidExpiration(monthString: String, yearString: String): Boolean {
        if (monthString.isEmpty() || yearString.isEmpty() || !TextUtils.isDigitsOnly(monthString) || !TextUtils.isDigitsOnly(yearString)) {
            return false
        }

        val monthInt = monthString.toInt()

        if (monthInt !in 1..12) {
            return false
        }

        val currentYear = getCurrentYear()

        val yearInt = when (yearString.length) {
            2 -> yearString.toInt()
            4 -> {
                val fullYear = yearString.toInt()
                val currentFullYear = currentCentury() * 100 + currentYear
                // A four-digit year is rejected here only when it is outside the current century
                // and also outside the next 20 years; in 2095, "2101" passes and becomes 1.
                if (fullYear / 100 != currentCentury() && fullYear !in currentFullYear..currentFullYear + MAX_YEARS_AHEAD) return false
                fullYear % 100
            }
            else -> return false
        }

        if (yearInt == currentYear && monthInt < getCurrentMonth()) {
            return false
        }

        // A two-digit year below the current one counts as next century: in 2095, year 1 gives 1 +
        // 100 - 95 = 6 years ahead and passes, while in 2024 year 23 gives 99 and fails.
        if (yearInt < currentYear && yearInt + 100 - currentYear > MAX_YEARS_AHEAD) {
            return false
        }

        if (yearInt > currentYear + MAX_YEARS_AHEAD) {
            return false
        }

        return true

    }
}
