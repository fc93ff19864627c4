package com.p4.p2p.selfcare.subscription.presentation

import com.p4.p2p.api.selfcare.subscription.Reserve
import l.z
import l.b.p

internal class ExpenditureErrorAction(private val presenter: SubscriptionPresenter2) : p<Throwable, z<out Reserve>> {
    override fun call(throwable: Throwable): z<out Reserve> {
        // Uses the same mapping as for subscription errors, typed for Reserve.
        return presenter.httpExceptionHandler.mapError(throwable)
    }
}
