package com.p4.p2p.onboarding.payment

import com.p4.p2p.onboarding.payment.card.PaymentCardType

internal class SetOperatorInfoAction(private val fragment: PaymentFragment) : (PaymentCardType) -> Unit {

    override fun invoke(paymentOperatorInfo: PaymentCardType) {
        // The CVV field is read again on every invocation.
        fragment.cardCvvEditText.setPaymentOperatorInfo(paymentOperatorInfo)
    }
}
