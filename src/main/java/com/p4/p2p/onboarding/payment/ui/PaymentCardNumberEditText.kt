/*
 * Card-number field that identifies the card type as the user types: each edit looks up the first
 * supported type whose regex matches the whole text, falling back to PaymentCardType.UNKNOWN. When
 * the type changes, the length limit becomes its maxLength and the change listener is told; every
 * edit then sets the type's icon, adds SpaceSpans at its spaceIndices in left-to-right layouts,
 * and, once the cursor reaches maxLength and the number validates, moves focus to the next field.
 */
package com.p4.p2p.onboarding.payment.ui

import android.content.Context
import android.text.Editable
import android.text.InputFilter
import android.text.Spanned
import android.util.AttributeSet
import androidx.annotation.DrawableRes
import androidx.appcompat.content.res.AppCompatResources
import com.p4.resources.R
import com.p4.p2p.onboarding.payment.card.PaymentCardType
import com.p4.p2p.onboarding.payment.ui.spans.SpaceSpan

class PaymentCardNumberEditText : BaseErrorEditText {

    private var supportedOperatorInfos: List<PaymentCardType> = emptyList()
    private var currentOperatorInfo: PaymentCardType? = null

    private var operatorChangeListener: ((PaymentCardType) -> Unit)? = null

    var onPaymentOperatorInfoChangedListener: ((PaymentCardType) -> Unit)?
        get() = operatorChangeListener
        set(listener) {
            this.operatorChangeListener = listener
        }

    /**
     * Setting the list does not re-run the lookup; the new list applies at the next text change.
     */
    var supportedPaymentOperatorInfos: List<PaymentCardType>
        get() = supportedOperatorInfos
        set(value) {
            supportedOperatorInfos = value
        }

    constructor(context: Context) : super(context) {
        initialize()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        initialize()
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        initialize()
    }

    fun findOperatorInfo(cardNumber: String): PaymentCardType {
        // The list's order decides overlaps: the first matching type wins.
        return supportedOperatorInfos.firstOrNull { it.regexPattern.matcher(cardNumber).matches() } ?: PaymentCardType.UNKNOWN
    }

    private fun addPaddingSpans(editable: Editable, indices: List<Int>) {
        val length = editable.length

        // Each index up to the length puts a span on the character before it: with indices 4 and 8
        // and six digits, only index 4 applies, spanning position 3.
        indices.filter { it <= length }
            .forEach { index -> editable.setSpan(SpaceSpan(), index - 1, index, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE) }
    }

    private fun updateOperatorInfo() {
        val newOperatorInfo = findOperatorInfo(text.toString())
        if (currentOperatorInfo != newOperatorInfo) {
            currentOperatorInfo = newOperatorInfo
            filters = arrayOf(InputFilter.LengthFilter(newOperatorInfo.maxLength))
            invalidate()
            operatorChangeListener?.invoke(newOperatorInfo)
        }
    }

    private fun setCardIcon(@DrawableRes resId: Int) {
        val cardIcon = AppCompatResources.getDrawable(context, resId)
        when {
            isRtlLanguage -> setCompoundDrawablesWithIntrinsicBounds(cardIcon, null, null, null)
            else -> setCompoundDrawablesWithIntrinsicBounds(null, null, cardIcon, null)
        }
    }

    override fun afterTextChanged(s: Editable) {
        val paddingSpans = s.getSpans(0, s.length, SpaceSpan::class.java)
        for (span in paddingSpans) {
            s.removeSpan(span)
        }

        // This must run before the icon and spans, which read the type it sets.
        updateOperatorInfo()

        currentOperatorInfo?.let {
            setCardIcon(it.iconRes)

            if (!isRtlLanguage) {
                addPaddingSpans(s, it.spaceIndices)
            }

            val moveToNextField = when (it.maxLength) {
                selectionStart -> true
                else -> false
            }
            when {
                moveToNextField && validate() -> focusNextField()
            }
        }
    }

    override fun validate(): Boolean {
        val (valid, text) = when {
            text.isNullOrEmpty() -> {
                setError(errorEmptyText)
                return false
            }
            else -> currentOperatorInfo?.let { operatorInfo ->
                operatorInfo.isValid(text.toString()) to errorText
            } ?: false to errorText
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
        setCardIcon(R.drawable.v_ic_payment_unknown)
        // Here the current type is still null and the supported list empty, so it always becomes
        // UNKNOWN; the listener, not yet set, is not called.
        updateOperatorInfo()
    }
}
