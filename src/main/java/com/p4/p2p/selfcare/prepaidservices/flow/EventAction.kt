/*
 * Rx callback that stores each received Restrictions response as the primary value of the
 * repository's settings state.
 */
package com.p4.p2p.selfcare.prepaidservices.flow

import com.p4.p2p.api.selfcare.restrictions.Restrictions
import rx.functions.Action1

/**
 * Prepaid services Action
 *
 */
class EventAction(
        private val repository: PrepaidServicesRepositoryImpl
) : Action1<Restrictions> {

    override fun call(response: Restrictions) {
        repository.prepaidServicesSettingsState.setPrimary(response)
    }
}
