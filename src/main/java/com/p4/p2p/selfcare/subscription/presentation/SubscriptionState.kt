/*
 * Holds SubscriptionEvent values and starts with none, since the default value is null.
 * SubscriptionSuccessAction sets cached to false for network responses.
 */
package com.p4.p2p.selfcare.subscription.presentation

import com.p4.p2p.api.selfcare.subscription.Subscription
import com.p4.p2p.presenter.StateHolder

open class SubscriptionState : StateHolder<SubscriptionState.SubscriptionEvent>() {
    override fun getDefaultValue(): SubscriptionEvent? {
        return null
    }

    class SubscriptionEvent(val subscriptionResponse: Subscription, val cached: Boolean)
}
