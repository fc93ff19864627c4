/*
 * Passes each emitted Availability unchanged to the presenter's handleDeliveryResult. The action
 * holds only the presenter reference and keeps no state.
 */
package com.p4.p2p.onboarding.uber.uberorder.factory

import com.p4.p2p.api.onboarding.uber.requests.Availability
import rx.functions.Action1

internal class OrderResponseAction(
    private val presenter: UberOrderPresenter
) : Action1<Availability> {

    override fun call(availability: Availability) {
        presenter.handleDeliveryResult(availability)
    }
}
