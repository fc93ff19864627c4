package com.p4.p2p.onboarding.deliveryform.delivery

import l.b.b_2

internal class ErrorAction(val presenter: DeliveryFormPresenterImpl): b_2<Throwable> {
    /**
     * Shows the error and hides loading, but only if a view is attached.
     */
    override fun call(error: Throwable) {
        presenter.handleError(error)
    }
}
