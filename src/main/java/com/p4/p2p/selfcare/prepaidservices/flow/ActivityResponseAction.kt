/*
 * Rx callback for each history page response: it appends the response to the repository's history
 * state, then raises the repository's page counter by one.
 */
package com.p4.p2p.selfcare.prepaidservices.flow

import com.p4.p2p.api.selfcare.prepaidserviceshistory.PrepaidServicesActivityResponse
import rx.functions.Action1

/**
 * Action on state loading
 *
 */
class ActivityResponseAction(
        private val repository: PrepaidServicesRepositoryImpl
) : Action1<PrepaidServicesActivityResponse> {

    override fun call(response: PrepaidServicesActivityResponse) {
        repository.prepaidServicesHistoryState.add(response)
        repository.page++
    }
}
