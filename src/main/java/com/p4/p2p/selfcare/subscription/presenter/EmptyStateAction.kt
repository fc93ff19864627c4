/*
 * Defers the binder's showEmptyState for one view to a later invocation that takes no arguments.
 */
package com.p4.p2p.selfcare.subscription.presenter

import com.p4.p2p.selfcare.subscription.presentation.SubscriptionView

internal class EmptyStateAction(
        private val presenter: SubscriptionViewBinder,
        private val view: SubscriptionView
) : () -> Unit {

    override fun invoke() = presenter.showEmptyState(view)
}
