/*
 * Error action that hands each order failure to the presenter's handleOrderError.
 */
package com.p4.p2p.onboarding.msisdnnew.internal

import rx.functions.Action1

internal class OrderErrorHandler(private val presenter: MsisdnNewPresenter) : Action1<Throwable> {

    override fun call(throwable: Throwable) {
        presenter.handleOrderError(throwable)
    }
}
