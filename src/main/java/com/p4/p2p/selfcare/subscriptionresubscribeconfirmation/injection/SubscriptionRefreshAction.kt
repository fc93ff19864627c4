package com.p4.p2p.selfcare.subscriptionresubscribeconfirmation.injection

import com.p4.p2p.api.selfcare.subscription.Subscription
import com.p4.p2p.selfcare.subscription.presentation.SubscriptionState
import rx.functions.Action1

internal class SubscriptionRefreshAction(
        private val presenter: RefreshFunc
) : Action1<Subscription> {

    /**
     * Sets the fetched subscription as the primary, updated state. It also stores its unpaid
     * subscription's state in the onboarding prefs.
     */
    override fun call(subscription: Subscription) {
        presenter.repository.subscriptionState.setPrimary(
                SubscriptionState.SubscriptionEvent(
                        subscription,
                        cached = true
                )
        )
        presenter.repository.onboardingPersistence.subscriptionState = subscription.state
    }
}
