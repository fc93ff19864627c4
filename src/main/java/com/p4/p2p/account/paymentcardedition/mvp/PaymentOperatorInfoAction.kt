/*
 * Takes a detected card type and passes it unchanged to the fragment's CVV field through
 * setPaymentOperatorInfo.
 */
package com.p4.p2p.account.paymentcardedition.mvp

import com.p4.p2p.onboarding.payment.card.PaymentCardType

internal class PaymentOperatorInfoAction(private val fragment: AccountPaymentCardEditionFragment) :
    (PaymentCardType) -> Unit {

    override fun invoke(paymentOperatorInfo: PaymentCardType) {
        fragment.cardCvvEditText.setPaymentOperatorInfo(paymentOperatorInfo)
    }
}
