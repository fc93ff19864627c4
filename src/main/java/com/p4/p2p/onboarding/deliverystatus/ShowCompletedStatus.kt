/*
 * Puts the delivery status screen into its finished state by filling all four rows through the
 * view's show* methods, each with the DONE phase. It is a plain () -> Unit function object, so it
 * can be passed wherever such an action is expected.
 */
package com.p4.p2p.onboarding.deliverystatus

import com.p4.p2p.common.widget.processing.ProcessingPhase
import com.p4.p2p.common.widget.processing.ProcessingState
import com.p4.p2p.config.TextKey
import com.p4.p2p.onboarding.deliverystatus.injection.DeliveryStatusView

class ShowCompletedStatus(
        private val strings: DeliveryResponseHandler,
        private val view: DeliveryStatusView
) : () -> Unit {

    override fun invoke() = with(view) {
        showTitleStatus(
                strings.getText(TextKey.DELIVERY_STATUS_ORDER_ACCEPTED_TITLE_DONE),
                ProcessingState(ProcessingPhase.DONE)
        )
        // The empty headline hides the accepted row's headline, leaving only the courier
        // confirmation text as its info.
        showStatusWithDescription(
                "",
                strings.getText(TextKey.DELIVERY_STATUS_COURIER_CONFIRMATION_TITLE_DONE),
                ProcessingState(ProcessingPhase.DONE)
        )
        // Empty headline and button text hide both, so the finished card offers no button to
        // press.
        showCard(
                "",
                strings.getText(TextKey.DELIVERY_STATUS_SHIPMENT_COMING_TITLE),
                "",
                ProcessingState(ProcessingPhase.DONE)
        )
        // The completed row is the only one given the extra true flag, just as in
        // ShowInitialStatus.
        showStatus(
                strings.getText(TextKey.DELIVERY_STATUS_CARD_REGISTERED_TITLE),
                ProcessingState(ProcessingPhase.DONE, true)
        )
    }
}
