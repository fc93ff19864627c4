/*
 * Rx error action that forwards any failure of a settings request to the owning presenter's
 * handleError.
 */
package com.p4.p2p.selfcare.prepaidservicessettings.common

import rx.functions.Action1

class ErrorSubscriber(private val presenter: PrepaidServicesSettingsBasePresenter<*>) :
    Action1<Throwable> {
    override fun call(throwable: Throwable) {
        presenter.handleError(throwable)
    }
}
