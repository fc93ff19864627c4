/*
 * Passes each payment card result, which may be null, to onPaymentCardReceived.
 */
package com.p4.p2p.account.data

import com.p4.p2p.api.account.PaymentCard
import rx.functions.Action1

internal class AccountResultSubscriber(private val presenter: AccountPresenterImpl) : Action1<PaymentCard?> {
    override fun call(paymentCard: PaymentCard?) = presenter.onPaymentCardReceived(paymentCard)
}
