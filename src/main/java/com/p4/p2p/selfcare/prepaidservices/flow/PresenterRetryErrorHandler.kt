/*
 * Error callback for the primary slot: with no view it returns at once and skips
 * markRefreshFailed. Otherwise it shows refreshing, marks the refresh failed and shows the error.
 */
package com.p4.p2p.selfcare.prepaidservices.flow

import rx.functions.Action1

/**
 * Retry Handler for Retry action
 */
class PresenterRetryErrorHandler(
        private val presenter: PrepaidServicesPresenter
) : Action1<Throwable> {

    override fun call(error: Throwable) {
        presenter.showRefreshError(error)
    }
}

/** Function to show refresh error */
private fun PrepaidServicesPresenter.showRefreshError(error: Throwable) {
    val prepaidServicesView = view ?: return
    prepaidServicesView.showRefreshing()
    repository.markRefreshFailed()
    responseErrorHandler.showError(prepaidServicesView, error)
}
