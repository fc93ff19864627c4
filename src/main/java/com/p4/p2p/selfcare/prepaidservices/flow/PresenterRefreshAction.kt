/*
 * Success callback for the secondary slot: it clears the view and hides loading if a view is
 * attached, then clears the repository session and opens the prepaid settings checkpoint either
 * way.
 */
package com.p4.p2p.selfcare.prepaidservices.flow

import com.p4.p2p.navigation.navigateToCheckpoint
import com.p4.p2p.navigation2.PrepaidSettingsActions
import rx.functions.Action0

/**
 * Action when refresh success
 *
 */
class PresenterRefreshAction(
        private val presenter: PrepaidServicesPresenter
) : Action0 {

    override fun call() {
        presenter.resetData()
    }
}


/**
 * Reset data
 */
private fun PrepaidServicesPresenter.resetData() {
    view?.clearContent()
    view?.hideLoading()
    repository.clearSession()
    navigator.navigateToCheckpoint(PrepaidSettingsActions.prepaidSettingsAction)
}
