/*
 * Builds masked text: maskCardNumber("1234") gives four bullets, a space and 1234, and
 * formatFraction(3, 5) gives "3/5".
 */
package com.p4.p2p.utils

object MaskFormatter {

    private const val MASK_PREFIX = "••••"

    @JvmStatic
    fun maskedPlaceholder() = "•••"

    @JvmStatic
    fun maskCardNumber(lastDigits: String?) = "$MASK_PREFIX $lastDigits"

    @JvmStatic
    fun formatFraction(left: Long, right: Long) = "$left/$right"
}
