/*
 * Ignores the reloaded subscription and emits the activation response captured at construction,
 * which keeps the chain typed as CheckpointResponse.
 */
package com.p4.p2p.selfcare.subscriptionresubscribeconfirmation.injection

import com.p4.p2p.api.selfcare.subscription.CheckpointResponse
import com.p4.p2p.api.selfcare.subscription.Subscription
import rx.functions.Func1

internal class SubscriptionResultMapper constructor(
        private val pendingRequest: CheckpointResponse
) : Func1<Subscription, CheckpointResponse> {
    override fun call(subscription: Subscription): CheckpointResponse = pendingRequest
}
