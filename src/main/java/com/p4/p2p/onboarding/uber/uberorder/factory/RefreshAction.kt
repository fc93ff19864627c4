/*
 * Ignores the emitted value, re-enables the confirm control and stops the presenter's location
 * tracking.
 */
package com.p4.p2p.onboarding.uber.uberorder.factory

import rx.functions.Action1

internal class RefreshAction(
    private val presenter: UberOrderPresenter
) : Action1<Void> {

    override fun call(t: Void?) {
        presenter.view?.setConfirmEnabled(true)
        presenter.stopLocationTracking()
    }
}
