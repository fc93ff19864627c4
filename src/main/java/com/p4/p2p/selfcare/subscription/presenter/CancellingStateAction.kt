/*
 * Captures the view and one timestamp so that invoking it later runs the binder's showCancelling
 * with those values.
 */
package com.p4.p2p.selfcare.subscription.presenter

import com.p4.p2p.selfcare.subscription.presentation.SubscriptionView

internal class CancellingStateAction(
        private val presenter: SubscriptionViewBinder,
        private val view: SubscriptionView,
        private val timestamp: Long
) : () -> Unit {

    override fun invoke() = presenter.showCancelling(view, timestamp)
}
