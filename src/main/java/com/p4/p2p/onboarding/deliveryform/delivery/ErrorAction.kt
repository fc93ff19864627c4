/*
 * Error callback for the result subscription; it forwards the throwable to the presenter, which
 * shows it and hides loading.
 */
package com.p4.p2p.onboarding.deliveryform.delivery

import rx.functions.Action1

internal class ErrorAction(val presenter: DeliveryFormPresenterImpl): Action1<Throwable> {
    override fun call(error: Throwable) {
        presenter.handleError(error)
    }
}
