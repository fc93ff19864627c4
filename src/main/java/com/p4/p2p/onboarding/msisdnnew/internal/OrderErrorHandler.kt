package com.p4.p2p.onboarding.msisdnnew.internal

import l.b.b_2

internal class OrderErrorHandler(private val presenter: MsisdnNewPresenter) : b_2<Throwable> {

    override fun call(throwable: Throwable) {
        // The throwable is passed on as is; the presenter decides the response.
        presenter.onOrderError(throwable)
    }
}
