package com.p4.p2p.onboarding.faillostmsisdn.injection

import l.b.b_2

/**
 * Passes a failure to the presenter, which ends progress and shows it.
 */
class MsisdnErrorAction(private val presenter: FailLostMsisdnPresenterImpl) : b_2<Throwable> {
    override fun call(throwable: Throwable) {
        presenter.handleError(throwable)
    }

}
