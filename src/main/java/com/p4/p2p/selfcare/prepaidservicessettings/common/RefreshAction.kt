/*
 * Rx completion action that asks the presenter's repository to refresh settings after a request
 * succeeds.
 */
package com.p4.p2p.selfcare.prepaidservicessettings.common

import rx.functions.Action0

class RefreshAction(private val presenter: PrepaidServicesSettingsBasePresenter<*>) : Action0 {
    override fun call() {
        presenter.prepaidServicesRepository.refreshSettings()
    }
}
