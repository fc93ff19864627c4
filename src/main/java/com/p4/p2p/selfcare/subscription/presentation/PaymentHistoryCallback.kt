/*
 * Runs for each payments response, adding it to paymentHistoryState and raising the repository's
 * page by one, so the next getPayments call asks for the following page.
 */
package com.p4.p2p.selfcare.subscription.presentation

import com.p4.p2p.api.selfcare.payments.PaymentsResponse
import rx.functions.Action1

internal class PaymentHistoryCallback(private val presenter: SubscriptionRepositoryImpl) : Action1<PaymentsResponse> {
    override fun call(response: PaymentsResponse) {
        presenter.paymentHistoryState.add(response)
        presenter.page += 1
    }
}
