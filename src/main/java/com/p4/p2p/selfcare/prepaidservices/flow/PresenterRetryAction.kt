package com.p4.p2p.selfcare.prepaidservices.flow

import com.p4.p2p.navigation.navigateToCheckpoint
import com.p4.p2p.navigation2.PrepaidHistoryHandler
import rx.functions.Action0

/**
 * Action on success of refresh
 *
 */
class PresenterRetryAction(
        private val presenter: PrepaidServicesPresenter
) : Action0 {

    /**
     * When a primary stream (refresh updates or the history request) completes, refreshing is shown
     * and the history checkpoint is opened.
     */
    override fun call() {
        presenter.startRefresh()
    }
}

/**
 * Start refresh
 */
private fun PrepaidServicesPresenter.startRefresh() {
    view?.showRefreshing()
    navigator.navigateToCheckpoint(PrepaidHistoryHandler.handler)
}
