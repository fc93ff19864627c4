package com.p4.p2p.selfcare.prepaidservicessettings.common

import l.b.b_2

/**
 * Passes every Throwable to the presenter's handleError.
 */
class ErrorSubscriber(private val presenter: PrepaidServicesSettingsBasePresenter<*>) :
    b_2<Throwable> {
    override fun call(throwable: Throwable) {
        presenter.handleError(throwable)
    }
}
