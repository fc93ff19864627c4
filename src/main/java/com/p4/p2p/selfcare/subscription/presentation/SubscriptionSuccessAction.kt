/*
 * For each Subscription the network returns, it publishes a non-cached SubscriptionEvent to
 * subscriptionState and copies the subscription's state value into onboardingPersistence.
 */
package com.p4.p2p.selfcare.subscription.presentation

import com.p4.p2p.api.selfcare.subscription.Subscription
import rx.functions.Action1

internal class SubscriptionSuccessAction(private val presenter: SubscriptionRepositoryImpl) : Action1<Subscription> {
    override fun call(t: Subscription) {
        presenter.subscriptionState.setPrimary(SubscriptionState.SubscriptionEvent(t, false))
        presenter.onboardingPersistence.subscriptionState = t.state
    }
}
