/*
 * Wraps one call to the binder's showActive as a no-argument function, holding the view and both
 * timestamps until it is invoked.
 */
package com.p4.p2p.selfcare.subscription.presenter

import com.p4.p2p.selfcare.subscription.presentation.SubscriptionView

internal class ActiveStateAction(
        private val presenter: SubscriptionViewBinder,
        private val view: SubscriptionView,
        private val timestamp: Long,
        private val nextTimestamp: Long
) : () -> Unit {

    override fun invoke() = presenter.showActive(view, timestamp, nextTimestamp)
}
