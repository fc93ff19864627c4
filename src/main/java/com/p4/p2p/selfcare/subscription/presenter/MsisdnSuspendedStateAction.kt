/*
 * Captures one view and one timestamp so that invoking it calls the binder's showMsisdnSuspended
 * with them.
 */
package com.p4.p2p.selfcare.subscription.presenter

import com.p4.p2p.selfcare.subscription.presentation.SubscriptionView

internal class MsisdnSuspendedStateAction(
        private val presenter: SubscriptionViewBinder,
        private val view: SubscriptionView,
        private val timestamp: Long
) : () -> Unit {

    override fun invoke() = presenter.showMsisdnSuspended(view, timestamp)
}
