/*
 * Turns byte counts into short size strings such as "1.5 KB" or "50 MB". formatBytesBoxed picks a
 * 1024-based unit by logarithm. formatBytes only chooses between MB and GB, using either
 * 1000-based or 1024-based units. Both rely on formatDecimal, which floors to a set number of
 * fraction digits and prints whole numbers when those digits are zero.
 */
package com.p4.p2p.utils

import java.math.RoundingMode
import java.text.NumberFormat
import kotlin.math.truncate

/**
 * Formats byte amounts as human-readable sizes.
 */
object ByteFormatter {

    @JvmStatic
    fun formatBytesBoxed(provided: Long?): String {
        // A null input yields an empty string.
        provided ?: return ""

        // Values below 1024, including negatives, are shown as plain bytes; this also keeps z at
        // least 1 for the suffix lookup.
        if (provided < 1024) {
            return "$provided B"
        }

        // z is the power of 1024. For 1536, log 1536 / log 1024 ≈ 1.06, so z = 1, the suffix is
        // "KB" and the value is 1.5, printed as "1.5 KB".
        val z = (Math.log(provided.toDouble()) / Math.log(1024.0)).toInt()
        val suffix = "KMGTPE"[z - 1].toString() + "B"
        val value = provided.toDouble() / Math.pow(1024.0, z.toDouble())
        val decimal = formatDecimal(value, 2, suffix)
        return decimal
    }

    /**
     * @param provided the input byte amount
     * @param metricIsh whether the formatting should be based on metric bytes sizes
     * @return a string containing the formatted byte amount
     */
    @JvmStatic
    fun formatBytes(provided: Long, metricIsh: Boolean = false): String {
        return if (metricIsh) {
            // In metric mode, values below 100,000,000 become whole megabytes of 1,000,000,
            // truncated, so 5,600,000 gives "5 MB". Larger values become gigabytes of
            // 1,000,000,000 floored to two places, so 150,000,000 gives "0.15 GB".
            if (provided in 0..99999999) {
                // Below 100
                formatWholeNumber(provided / 1000000.0, "MB")
            } else if (provided >= 100000000 && provided <= Long.MAX_VALUE) {
                //100 and above
                formatDecimal(provided / 1000000000.0, 2, "GB")
            } else {
                // Only negative input reaches here, and it is returned as bare digits without a
                // unit, so -5 gives "-5".
                provided.toString() + ""
            }
        } else {
            // In binary mode the cut is 104,857,600 (100 × 1024 × 1024). So 52,428,800 gives "50
            // MB", and 104,857,600 gives 0.09765625 GB, floored to "0.09 GB".
            if (provided in 0..104857599) {
                // Below 100
                formatWholeNumber(provided / (1024.0 * 1024), "MB")
            } else if (provided >= 104857600 && provided <= Long.MAX_VALUE) {
                //100 and above
                formatDecimal(provided / (1024.0 * 1024 * 1024), 2, "GB")
            } else {
                // As in the metric branch, only negative input lands here.
                provided.toString() + ""
            }
        }
    }

    private fun formatDecimal(value: Double, decimalPlaces: Int, suffix: String): String {
        // A value whose first decimalPlaces fraction digits are all zero is printed as a whole
        // number, so 2.004 with two places prints "2".
        if (isWholeNumber(value, decimalPlaces)) {
            return formatWholeNumber(value, suffix)
        }
        // The default-locale instance decides the decimal separator.
        val numberFormat = NumberFormat.getNumberInstance()

        numberFormat.isGroupingUsed = false
        numberFormat.maximumFractionDigits = decimalPlaces
        // Cut off extra digits instead of rounding them up
        numberFormat.roundingMode = RoundingMode.FLOOR

        return formatWithSuffix(value, suffix, numberFormat)
    }

    private fun formatWholeNumber(value: Double, suffix: String): String {
        val numberFormat = NumberFormat.getNumberInstance()

        numberFormat.isParseIntegerOnly = true
        numberFormat.isGroupingUsed = false

        // Truncating toward zero makes the printed number integral, so 99.9 MB shows as "99 MB".
        val wholeValue = truncate(value)
        return formatWithSuffix(wholeValue, suffix, numberFormat)
    }

    private fun isWholeNumber(value: Double, decimalPlaces: Int): Boolean {
        val base = Math.pow(10.0, decimalPlaces.toDouble())
        // The fraction is scaled by 10^decimalPlaces and cut to an int: 2.004 gives 0.4, then 0,
        // so it counts as whole; 1.5 gives 50, so it does not.
        return ((value - truncate(value)) * base).toInt() == 0
    }

    private fun formatWithSuffix(value: Double, suffix: String, numberFormat: NumberFormat): String {
        return numberFormat.format(value) + " " + suffix
    }
}
