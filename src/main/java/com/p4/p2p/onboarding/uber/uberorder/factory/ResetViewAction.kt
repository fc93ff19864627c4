/*
 * Ignores the emitted value and asks the view to show its labels and the location-loading state.
 */
package com.p4.p2p.onboarding.uber.uberorder.factory

import rx.functions.Action1

internal class ResetViewAction(
    private val presenter: UberOrderPresenter
) : Action1<Void> {

    override fun call(t: Void?) {
        presenter.view?.showLabels()
        presenter.view?.showLocationLoading()
    }
}
