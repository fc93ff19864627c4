/*
 * Stores a view, a queue count and two timestamps, then forwards them unchanged and in constructor
 * order to the binder's showFreeMonthQueue when invoked.
 */
package com.p4.p2p.selfcare.subscription.presenter

import com.p4.p2p.selfcare.subscription.presentation.SubscriptionView

internal class FreeMonthQueueStateAction(
        private val presenter: SubscriptionViewBinder,
        private val view: SubscriptionView,
        private val queuePosition: Int,
        private val timestamp: Long,
        private val nextTimestamp: Long
) : () -> Unit {

    override fun invoke() = presenter.showFreeMonthQueue(view, queuePosition, timestamp, nextTimestamp)
}
