/*
 * Stores each emitted address on the presenter first, then writes it into the view and hides the
 * progress indicator.
 */
package com.p4.p2p.onboarding.uber.uberorder.factory

import rx.functions.Action1

internal class AddressLoadedAction(
    private val presenter: UberOrderPresenter
) : Action1<String> {

    override fun call(address: String) {
        presenter.address = address
        presenter.view!!.setAddressText(address)
        presenter.view?.hideProgress()
    }
}
