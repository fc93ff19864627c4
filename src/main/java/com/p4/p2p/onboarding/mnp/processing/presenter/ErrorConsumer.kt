/*
 * Routes errors from the case subscription to the presenter's handleError, acting as the onError
 * consumer.
 */
package com.p4.p2p.onboarding.mnp.processing.presenter

import rx.functions.Action1

internal class ErrorConsumer(private val presenter: ProcessingPresenterImpl) : Action1<Throwable> {

    override fun call(throwable: Throwable) {
        presenter.handleError(throwable)
    }
}
