package com.p4.p2p.selfcare.subscription.presentation

import com.p4.p2p.api.selfcare.subscription.Subscription
import l.z
import l.b.p

internal class SubscriptionErrorAction2(private val presenter: SubscriptionPresenter2) : p<Throwable, z<out Subscription>> {
    override fun call(throwable: Throwable): z<out Subscription> {
        // httpExceptionHandler decides which stream replaces the failed subscription request.
        return presenter.httpExceptionHandler.mapError(throwable)
    }
}
