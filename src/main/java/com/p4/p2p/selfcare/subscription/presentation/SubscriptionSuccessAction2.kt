package com.p4.p2p.selfcare.subscription.presentation

import com.p4.p2p.api.selfcare.subscription.Subscription
import l.b.b_2

internal class SubscriptionSuccessAction2(private val presenter: SubscriptionPresenter2) : b_2<Subscription> {
    override fun call(t: Subscription) {
        // This event is marked as not cached. The subscription's state is also persisted to
        // onboardingPersistence.
        presenter.subscriptionState.setPrimary(SubscriptionState.SubscriptionEvent(t, false))
        presenter.onboardingPersistence.setSubscriptionState(t.state)
    }
}
