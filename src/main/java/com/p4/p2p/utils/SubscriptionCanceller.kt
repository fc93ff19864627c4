/*
 * Adapts a Subscription to Cancellable by unsubscribing it when cancelled.
 */
package com.p4.p2p.utils

import rx.Subscription
import rx.functions.Cancellable

class SubscriptionCanceller(private val subscription: Subscription) : Cancellable {
    override fun cancel() {
        subscription.unsubscribe()
    }
}
