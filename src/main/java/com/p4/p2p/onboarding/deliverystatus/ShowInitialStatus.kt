/*
 * Puts the delivery status screen into its starting state. The order row is done, the courier
 * confirmation is in progress, and the shipment card and registration row are not yet started.
 * Each row is set by one show* call on the view. The class takes no input beyond its two
 * constructor values and is a plain () -> Unit function object.
 */
package com.p4.p2p.onboarding.deliverystatus

import com.p4.p2p.common.widget.processing.ProcessingPhase
import com.p4.p2p.common.widget.processing.ProcessingState
import com.p4.p2p.config.TextKey
import com.p4.p2p.onboarding.deliverystatus.injection.DeliveryStatusView

class ShowInitialStatus(
        private val strings: DeliveryResponseHandler,
        private val view: DeliveryStatusView
) : () -> Unit {

    override fun invoke() = with(view) {
        showTitleStatus(
                strings.getText(TextKey.DELIVERY_STATUS_ORDER_ACCEPTED_TITLE_DONE),
                ProcessingState(ProcessingPhase.DONE)
        )
        // Unlike the completed state, the accepted row shows the confirmation title as its
        // headline and an in-progress explanation as its info.
        showStatusWithDescription(
                strings.getText(TextKey.DELIVERY_STATUS_COURIER_CONFIRMATION_TITLE_DONE),
                strings.getText(TextKey.DELIVERY_STATUS_COURIER_CONFIRMATION_INFO_IN_PROGRESS),
                ProcessingState(ProcessingPhase.IN_PROGRESS)
        )
        // The card gets the tracking button text, so its main button is shown; in
        // DeliveryStatusFragment, pressing it calls presenter.retryAction.
        showCard("",
                strings.getText(TextKey.DELIVERY_STATUS_SHIPMENT_COMING_TITLE),
                strings.getText(TextKey.DELIVERY_STATUS_SHIPMENT_COMING_TRACKING_BUTTON),
                ProcessingState(ProcessingPhase.NOT_STARTED)
        )
        // The registration row stays NOT_STARTED, with the same true flag it keeps in the
        // completed state.
        showStatus(
                strings.getText(TextKey.DELIVERY_STATUS_CARD_REGISTERED_TITLE),
                ProcessingState(ProcessingPhase.NOT_STARTED, true)
        )
    }
}
