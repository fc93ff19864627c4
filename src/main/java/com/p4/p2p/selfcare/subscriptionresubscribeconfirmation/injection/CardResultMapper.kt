/*
 * Ignores the reloaded account and emits the activation response captured at construction, which
 * keeps the chain typed as CheckpointResponse.
 */
package com.p4.p2p.selfcare.subscriptionresubscribeconfirmation.injection

import com.p4.p2p.api.account.Account
import com.p4.p2p.api.selfcare.subscription.CheckpointResponse
import rx.functions.Func1

internal class CardResultMapper constructor(
        private val pendingRequest: CheckpointResponse
) : Func1<Account, CheckpointResponse> {
    override fun call(account: Account): CheckpointResponse {
        return pendingRequest
    }
}
