/*
 * Stores a view, a queue position and two timestamps and forwards them, in constructor order, to
 * the binder's showQueue when invoked.
 */
package com.p4.p2p.selfcare.subscription.presenter

import com.p4.p2p.selfcare.subscription.presentation.SubscriptionView

internal class QueueStateAction(
        private val presenter: SubscriptionViewBinder,
        private val view: SubscriptionView,
        private val queuePosition: Int,
        private val timestamp: Long,
        private val nextTimestamp: Long
) : () -> Unit {

    override fun invoke() = presenter.showQueue(view, queuePosition, timestamp, nextTimestamp)
}
