package com.p4.p2p.onboarding.payment

import com.p4.p2p.onboarding.payment.card.PaymentCardType

internal class SetOperatorInfoAction(private val fragment: PaymentFragment) : (PaymentCardType) -> Unit {

    override fun invoke(paymentOperatorInfo: PaymentCardType) {
        // setupToolbar is called again on every invocation.
        fragment.setupToolbar().setPaymentOperatorInfo(paymentOperatorInfo)
    }
}
