/*
 * Rx action that unpacks each restrictions value into the roaming, international-calls and premium
 * flags and hands them to the overview presenter's bindSettings.
 */
package com.p4.p2p.selfcare.prepaidservicessettings.settings

import com.p4.p2p.api.selfcare.restrictions.Restrictions
import rx.functions.Action1

class SettingsStateSubscriber(
    private val presenter: PrepaidServicesSettingsPresenter
) : Action1<Restrictions> {
    override fun call(restrictions: Restrictions) {
        presenter.bindSettings(
            restrictions.isRoaming,
            restrictions.isInternationalCalls,
            restrictions.isPremiumServices
        )
    }
}
