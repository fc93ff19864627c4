package com.p4.p2p.onboarding.mnp.processing.presenter

import l.b.b_2

internal class ErrorConsumer(private val presenter: ProcessingPresenterImpl) : b_2<Throwable> {

    override fun call(throwable: Throwable) {
        // handleError picks between a failure screen and an inline error.
        presenter.handleError(throwable)
    }
}
