/*
 * Holds one card brand's rules and checks a card number against them. isValid rejects an empty
 * number, then checks the length, then the full-string regex, and only then runs the Luhn
 * checksum.
 */
package com.p4.p2p.onboarding.payment.card

import com.p4.resources.R
import java.util.regex.Pattern

class PaymentCardType(val regexPattern: Pattern,
                      val iconRes: Int,
                      private val minLength: Int,
                      val maxLength: Int,
                      val cvvLength: Int,
                      val spaceIndices: List<Int>) {

    /**
     * Checks the length of the credit card number
     */
    fun isLengthValid(cardNumber: String): Boolean {
        val length = cardNumber.length
        // Both bounds are inclusive: with 12..19, a 19-character number passes and a 20-character
        // one fails.
        return length in minLength..maxLength
    }


    /**
     * Use Luhn Algorithm to validate the credit card number.
     */
    fun isLuhnValid(cardNumber: String): Boolean {
        var s1 = 0
        var s2 = 0
        // Only outer whitespace is trimmed, and the length check counts the untrimmed string. An
        // inner space fails the digit check below.
        val reverse = StringBuffer(cardNumber.trim()).reverse().toString()
        for (i in 0 until reverse.length) {
            if (!Character.isDigit(reverse[i])) {
                return false
            }
            val digit = Character.digit(reverse[i], 10)
            if (i % 2 == 0) {//this is for backwards counting every second digit
                s1 += digit
            } else {//add 2 * digit for 0-4, add 2 * digit - 9 for 5-9
                // Adds the digit sum of the doubled digit, so 7 becomes 14 and adds 1 + 4 = 5. For
                // "18", reversed to "81", the total is 8 + 2 = 10, which passes.
                s2 += 2 * digit / 10 + 2 * digit % 10
            }
        }
        return (s1 + s2) % 10 == 0
    }

    fun isValid(cardNumber: String): Boolean {
        return when {
            cardNumber.isEmpty() -> false
            !isLengthValid(cardNumber) -> false
            // matches() requires the pattern to cover the whole number, not just part of it.
            !regexPattern.matcher(cardNumber).matches() -> false
            else -> isLuhnValid(cardNumber)
        }
    }

    companion object {
        /**
         * Accepts any text for the regex, lengths 12 to 19, a CVV length of 3 and spaceIndices 4,
         * 8 and 12.
         */
        val UNKNOWN = PaymentCardType(Pattern.compile(".*"), R.drawable.v_ic_payment_unknown, 12, 19, 3, listOf(4, 8, 12))
    }
}
