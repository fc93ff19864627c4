/*
 * Passes each PaymentSetup result to the presenter's openPaymentCardEdition.
 */
package com.p4.p2p.account.data

import com.p4.p2p.api.onboarding.payment.PaymentSetup
import rx.functions.Action1

internal class PaymentCardEditionSubscriber(val presenter: AccountPresenterImpl) : Action1<PaymentSetup> {
    override fun call(data: PaymentSetup) = presenter.openPaymentCardEdition(data)
}
