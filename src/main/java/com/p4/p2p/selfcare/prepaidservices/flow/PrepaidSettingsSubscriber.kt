/*
 * Runs for each Restrictions that the settings re-request emits; it reaches the repository through
 * the fetcher's presenter field and sets the value as the settings state's primary value.
 */
package com.p4.p2p.selfcare.prepaidservices.flow

import com.p4.p2p.api.selfcare.restrictions.Restrictions
import rx.functions.Action1

/**
 * Stores the loaded [Restrictions] in the settings state.
 */
internal class PrepaidSettingsSubscriber(private val owner: PrepaidSettingsFetcher) : Action1<Restrictions> {
    override fun call(t: Restrictions) {
        val state = owner.presenter.prepaidServicesSettingsState
        state.setPrimary(t)
    }
}
