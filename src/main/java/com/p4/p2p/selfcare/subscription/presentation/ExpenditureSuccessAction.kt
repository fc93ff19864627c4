/*
 * Runs for each Reserve the expenditure request emits and stores it as the primary value of
 * subscriptionDataTransferState.
 */
package com.p4.p2p.selfcare.subscription.presentation

import com.p4.p2p.api.selfcare.subscription.Reserve
import rx.functions.Action1

internal class ExpenditureSuccessAction(private val presenter: SubscriptionRepositoryImpl) : Action1<Reserve> {
    override fun call(t: Reserve) {
        presenter.subscriptionDataTransferState.setPrimary(t)
    }
}
