/*
 * Turns configured card rules into PaymentCardType validators, one per rule and in the same order,
 * with an icon picked from the operator name.
 */
package com.p4.p2p.onboarding.payment.card

import com.p4.resources.R
import com.p4.p2p.config.adapters.PaymentCardRule
import java.util.regex.Pattern

open class CardTypeDetector {

    /**
     * Each regex is compiled here, so one invalid pattern makes the whole call throw. Absent
     * lengths become 0 and absent spaceIndices become an empty list.
     */
    open fun detectCardTypes(paymentCardModels: List<PaymentCardRule>): List<PaymentCardType> {
        return paymentCardModels.map {
            PaymentCardType(
                    regexPattern = Pattern.compile(it.regex),
                    iconRes = iconForBrand(it.operator ?: ""),
                    minLength = it.minNumberLength ?: 0,
                    maxLength = it.maxNumberLength ?: 0,
                    cvvLength = it.securityCodeLength ?: 0,
                    spaceIndices = it.spaceIndices ?: emptyList<Int>()
            )
        }
    }

    private fun iconForBrand(brand: String): Int {
        // Matching ignores case, so "visa" gets the Visa icon. A missing or unlisted operator gets
        // the unknown icon.
        return when (brand.uppercase()) {
            "MASTERCARD" -> R.drawable.v_ic_payment_mastercard
            "AMEX" -> R.drawable.v_ic_payment_amex
            "VISA" -> R.drawable.v_ic_payment_visa
            "DISCOVER" -> R.drawable.v_ic_payment_discover
            "MAESTRO" -> R.drawable.v_ic_payment_maestro
            else -> R.drawable.v_ic_payment_unknown
        }
    }
}
