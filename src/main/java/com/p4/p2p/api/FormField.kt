/*
 * Maps form field keys, such as those in API field errors, to enum constants.
 */
package com.p4.p2p.api

enum class FormField(val value: String) {
    /**
     * Its empty value means fromValue("") also returns UNKNOWN.
     */
    UNKNOWN(""),
    REFERRAL_CODE("referralCode"),
    FIRST_NAME("firstName"),
    LAST_NAME("lastName"),
    PASSWORD("password"),
    EMAIL("email"),
    PHONE_NUMBER("phoneNumber"),
    PESEL("pesel"),
    IDENTITY_NUMBER_VALUE("identityNumberValue"),
    MSISDN("msisdn"),
    OTP("otp"),
    SIM_ID("simId"),
    CARD_NUMBER("cardNumber"),
    CVC("cvc"),
    EXPIRATION("expiration");

    companion object {
        fun fromValue(value: String): FormField {
            for (type in FormField.values())
                if (type.value.equals(value, true))
                    return type

            // Matching ignores case, so "EMAIL" gives EMAIL; any unknown key, such as "city",
            // gives UNKNOWN rather than throwing.
            return UNKNOWN
        }
    }
}
