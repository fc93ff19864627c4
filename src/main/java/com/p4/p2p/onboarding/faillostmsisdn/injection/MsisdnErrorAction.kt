/*
 * Passes an error from a number request on to the presenter's handleError.
 */
package com.p4.p2p.onboarding.faillostmsisdn.injection

import rx.functions.Action1

class MsisdnErrorAction(private val presenter: FailLostMsisdnPresenterImpl) : Action1<Throwable> {
    override fun call(throwable: Throwable) {
        presenter.handleError(throwable)
    }

}
