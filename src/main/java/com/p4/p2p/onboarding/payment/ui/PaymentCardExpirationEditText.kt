/*
 * Expiry-date field taking MMYY or MMYYYY digits, at most six. On each edit afterTextChanged pads
 * a lone leading digit to a two-digit month, sets a SlashSpan on the month's second digit in
 * left-to-right layouts, and, once the cursor ends a complete entry, validates with
 * CardExpiryValidator and moves focus on.
 */
package com.p4.p2p.onboarding.payment.ui

import android.content.Context
import android.text.Editable
import android.text.InputFilter
import android.text.Spanned
import android.util.AttributeSet
import com.p4.p2p.onboarding.payment.card.PaymentCardType
import com.p4.p2p.onboarding.payment.ui.spans.SlashSpan

class PaymentCardExpirationEditText : BaseErrorEditText {

    private var textAdded: Boolean = false

    constructor(context: Context) : super(context) {
        initialize()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        initialize()
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        initialize()
    }

    /**
     * The expiry date has the same form for every card type, so a new type only redraws the field.
     */
    fun setPaymentOperatorInfo(paymentOperatorInfo: PaymentCardType) {
        invalidate()
    }

    fun getMonth(): String {
        return (text?.toString() ?: "")
            .run {
                if (length < 2) "" else substring(0, 2)
            }
    }

    val year: String
        get() = (text?.toString() ?: "").run {
            when {
                // Four digits gain the century prefix, so "0427" in 2024 yields "2027"; six digits
                // keep their last four, and any other length gives an empty year that fails
                // validation.
                length == 4 -> twoFirstDigitsOfCurrentYear + substring(2)
                length == 6 -> substring(2)
                else -> ""
            }
        }

    private fun addMonthSpan(editable: Editable) {
        if (2 <= editable.length) {
            editable.setSpan(SlashSpan(), 1, 2, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
    }

    private fun prependZero(editable: Editable) {
        val first = editable[0]
        // The first digit is overwritten by 0 and then appended again, so "5" becomes "05".
        editable.replace(0, 1, "0").append(first)
    }

    private val twoFirstDigitsOfCurrentYear: String
        get() = CardExpiryValidator.currentCentury().toString()


    override fun afterTextChanged(s: Editable) {
        super.afterTextChanged(s)
        when {
            // Padding happens only when the edit added text, as recorded by onTextChanged, so
            // deleting back to one digit leaves it unpadded; no two-digit month begins with 2 or
            // more.
            textAdded && s.length == 1 && Character.getNumericValue(s[0]) >= 2 -> prependZero(s)
        }

        // Old spans are cleared first so they do not pile up over repeated edits.
        val existingSpans = s.getSpans(0, s.length, SlashSpan::class.java)
        for (span in existingSpans) {
            s.removeSpan(span)
        }

        if (!isRtlLanguage) {
            addMonthSpan(s)
        }
        val moveToNextField = when {
            // A cursor at 4 ends an MMYY entry unless the text begins with the century digits,
            // such as "2027", in which case focus waits for six characters.
            selectionStart == 4 && !s.toString().startsWith(twoFirstDigitsOfCurrentYear) || selectionStart == 6 -> true
            else -> false
        }
        if (moveToNextField && validate()) {
            focusNextField()
        }
    }

    override fun validate(): Boolean = when {
        text.isNullOrEmpty() -> {
            setError(errorEmptyText)
            false
        }
        else -> {
            val isValid = CardExpiryValidator.isValidExpiration(getMonth(), year)

            when {
                isValid -> setError(null)
                else -> setError(errorText)
            }
            isValid
        }
    }

    override fun initialize() {
        super.initialize()
        filters = arrayOf(InputFilter.LengthFilter(6))
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        super.onTextChanged(s, start, before, count)
        textAdded = count > before
    }
}
