/*
 * Rx callback that wraps each loaded balance in PrepaidData and sets it as the primary value of
 * the repository's state.
 */
package com.p4.p2p.selfcare.prepaidservices.flow

import com.p4.p2p.api.selfcare.prepaid.PrepaidBalance
import rx.functions.Action1

/**
 * Action on state loading
 *
 */
class ResponseLoadedAction(
        private val repository: PrepaidServicesRepositoryImpl
) : Action1<PrepaidBalance> {

    override fun call(response: PrepaidBalance) {
        repository.state.setPrimary(PrepaidServicesState.PrepaidData(response))
    }
}
