/*
 * Error callback for the secondary slot: with a view attached it clears content, hides loading,
 * clears the repository session and shows the error; with no view nothing happens.
 */
package com.p4.p2p.selfcare.prepaidservices.flow

import rx.functions.Action1

/**
 * Error Handler for Reload action
 */
class PresenterRefreshErrorHandler(
        private val presenter: PrepaidServicesPresenter
) : Action1<Throwable> {

    override fun call(error: Throwable) {
        presenter.showReloadError(error)
    }
}

/**
 * Show Reload Error
 */
private fun PrepaidServicesPresenter.showReloadError(error: Throwable) {
    view?.apply {
        clearContent()
        hideLoading()

        repository.clearSession()

        responseErrorHandler.showError(this, error)
    }
}
