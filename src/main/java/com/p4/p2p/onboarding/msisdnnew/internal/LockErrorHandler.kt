/*
 * Rx error action that hands each throwable to the presenter's handleLockError.
 */
package com.p4.p2p.onboarding.msisdnnew.internal

import rx.functions.Action1

internal class LockErrorHandler(private val presenter: MsisdnNewPresenter) : Action1<Throwable> {

    override fun call(throwable: Throwable) {
        presenter.handleLockError(throwable)
    }

}
