/*
 * Passes any error from the observed request on to the presenter's handleError.
 */
package com.p4.p2p.onboarding.mnp.mnpbackwarning

import rx.functions.Action1

internal class ErrorCallback(private val presenter: MnpBackWarningPresenterImpl) : Action1<Throwable> {
    override fun call(error: Throwable) {
        presenter.handleError(error)
    }
}
