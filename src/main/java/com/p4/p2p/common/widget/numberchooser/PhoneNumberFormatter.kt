package com.p4.p2p.common.widget.numberchooser

object PhoneNumberFormatter {

    /**
     * Prepends a 48 prefix to phone number.
     * If phone number is empty returns an empty phone number.
     **/
    @JvmStatic
    fun prefixCountryCode(phoneNumberWithoutCountryCode: String): String {
        return if (phoneNumberWithoutCountryCode.isEmpty()) {
            ""
        } else {
            "48${phoneNumberWithoutCountryCode}"
        }
    }

    @JvmStatic
    fun takeLastDigits(phoneNumber: String, number: Int): String {
        // Keeps the last (9 - number) characters, so "123456789" with number 3 gives "456789".
        // Shorter input gives an empty string.
        val numberWithoutPrefix = NUMBER_WITHOUT_PREFIX_LENGTH - number
        if (phoneNumber.length < numberWithoutPrefix) {
            return ""
        }
        return phoneNumber.substring(phoneNumber.length - numberWithoutPrefix, phoneNumber.length)
    }

    @JvmStatic
    fun takeFirstDigits(phoneNumber: String, numberLimit: Int): String {
        // Shorter input yields an empty string, never a partial prefix.
        if (phoneNumber.length < numberLimit) {
            return ""
        }
        return phoneNumber.substring(0, numberLimit)
    }

    private fun groupByThree(value: String): String {
        // Non-breaking spaces keep the groups on one line. "+48123456789" becomes "+48 123 456
        // 789".
        return value.chunked(3).joinToString("\u00A0")
    }

    /**
     * Returns the last 9 digits of phoneNumber.
     * Digits are spaced every 3 digits.
     * Returns an empty string if there are fewer than 9 digits.
     * */
    @JvmStatic
    fun formatPhoneNumber(phoneNumber: String): String {
        // Inputs of 3 to 8 characters survive trimming but still come back empty from groupDigits.
        val numberWithoutCountryCode = trimToNineDigits(phoneNumber)
        val grouped = groupDigits(numberWithoutCountryCode)
        return grouped
    }

    @JvmStatic
    fun groupDigits(numberWithoutCountryCode: String): String {
        // Only the first 9 characters are used, and anything after them is dropped.
        if (numberWithoutCountryCode.length < 9) {
            return ""
        }
        return numberWithoutCountryCode.substring(0, 3) + "\u00A0" +
            numberWithoutCountryCode.substring(3, 6) + "\u00A0" +
            numberWithoutCountryCode.substring(6, 9)
    }

    @JvmStatic
    fun ensurePlusPrefix(phoneNumberWithCountryCode: String): String {
        // Empty input is returned unchanged, so no lone "+" is produced.
        if (phoneNumberWithCountryCode.isNotEmpty() && phoneNumberWithCountryCode.first() != '+') {
            return "+$phoneNumberWithCountryCode"
        }
        return phoneNumberWithCountryCode
    }

    @JvmStatic
    fun trimToNineDigits(phoneNumber: String): String {
        // Two characters or fewer count as country code only. "48123456789" trims to "123456789",
        // while 3 to 9 characters pass through as they are.
        return if (phoneNumber.length <= COUNTRY_CODE_LIMIT) {
            ""
        } else if (phoneNumber.length > NUMBER_WITHOUT_PREFIX_LENGTH) {
            phoneNumber.substring(phoneNumber.length - NUMBER_WITHOUT_PREFIX_LENGTH)
        } else {
            phoneNumber
        }
    }

    @JvmStatic
    fun dropFirstTwoChars(number: String) = if (number.length <= COUNTRY_CODE_LIMIT) {
        ""
    } else {
        number.substring(COUNTRY_CODE_LIMIT)
    }

    @JvmStatic
    fun formatInternational(phoneNumberWithCountryCode: String): String {
        return if (phoneNumberWithCountryCode.isEmpty()) {
            ""
        } else {
            groupByThree("+$phoneNumberWithCountryCode")
        }
    }
}

// -- length of the country code digits at the start of a number
private const val COUNTRY_CODE_LIMIT = 2
// -- length of a phone number without country code digits
private const val NUMBER_WITHOUT_PREFIX_LENGTH = 9
