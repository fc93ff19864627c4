package com.p4.p2p.onboarding.msisdnnew.internal

import l.b.b_2

internal class LockErrorHandler(private val presenter: MsisdnNewPresenter) : b_2<Throwable> {

    override fun call(throwable: Throwable) {
        // The throwable goes to the presenter unchanged for it to handle.
        presenter.onLockError(throwable)
    }

}
