package com.p4.p2p.selfcare.prepaidservicessettings.common

import l.b.a_2

/**
 * Asks the repository to refresh settings once the response observed in subscribeResponse
 * finishes.
 */
class RefreshAction(private val presenter: PrepaidServicesSettingsBasePresenter<*>) : a_2 {
    override fun call() {
        presenter.prepaidServicesRepository.refreshSettings()
    }
}
