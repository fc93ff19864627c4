/*
 * Security-code field whose required length follows the card type: three digits until
 * setPaymentOperatorInfo supplies a type, then that type's cvvLength, which both the length filter
 * and validate use.
 */
package com.p4.p2p.onboarding.payment.ui

import android.content.Context
import android.text.InputFilter
import android.util.AttributeSet
import com.p4.p2p.onboarding.payment.card.PaymentCardType

class PaymentCardCodeEditText : BaseErrorEditText {

    private companion object {
        const val DEFAULT_LENGTH = 3
    }

    private var operatorInfo: PaymentCardType? = null

    constructor(context: Context) : super(context) {
        initialize()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        initialize()
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        initialize()
    }

    private val securityCodeLength: Int
        get() = operatorInfo?.cvvLength ?: DEFAULT_LENGTH

    override fun validate(): Boolean {
        // Within this when, text is the field's content; after the destructuring it names the
        // error message passed to setError.
        val (valid, text) = when {
            text.isNullOrEmpty() -> {
                setError(errorEmptyText)
                return false
            }
            else -> {
                // Only an exact length passes: with a cvvLength of 4, "123" fails.
                val isValid = text.toString().length == securityCodeLength
                isValid to errorText
            }
        }

        if (valid) {
            setError(null)
        } else {
            setError(text)
        }
        return valid
    }

    override fun initialize() {
        super.initialize()
        filters = arrayOf(InputFilter.LengthFilter(DEFAULT_LENGTH))
    }

    fun setPaymentOperatorInfo(paymentOperatorInfo: PaymentCardType) {
        operatorInfo = paymentOperatorInfo
        // Assigning filters replaces every earlier input filter with this single length limit.
        filters = arrayOf(InputFilter.LengthFilter(paymentOperatorInfo.cvvLength))
        invalidate()
    }
}
