/*
 * When the top-up result emits, asks the presenter to reload the prepaid services data.
 */
package com.p4.p2p.selfcare.prepaidservicestopup.injection

internal class TopUpResultAction internal constructor(val presenter: TopUpPresenterImpl) : rx.functions.Action1<Void> {
    override fun call(aVoid: Void?) {
        presenter.loadPrepaidServices()
    }
}
