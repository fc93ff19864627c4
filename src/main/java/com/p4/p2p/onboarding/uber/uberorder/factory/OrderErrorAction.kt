/*
 * Passes each throwable unchanged to the presenter's handleDeliveryError and keeps no state of its
 * own.
 */
package com.p4.p2p.onboarding.uber.uberorder.factory

import rx.functions.Action1

internal class OrderErrorAction(
    private val presenter: UberOrderPresenter
) : Action1<Throwable> {

    override fun call(throwable: Throwable) {
        presenter.handleDeliveryError(throwable)
    }
}
