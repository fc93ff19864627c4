/*
 * Turns a delivery's status string into the progress layout of the delivery status screen. Each
 * known status hands the view a callback through its matching setOn… method instead of drawing at
 * once. The callback fills the same four rows in a fixed order: order accepted, courier
 * confirmation, shipment card and card registered, each with a ProcessingPhase. As the status
 * moves from PROCESSING to ACCEPTED, IN_PROGRESS and COMPLETED, the row in progress moves one step
 * down and the rows above it become DONE. All texts come from ConfigurationManager through
 * getText.
 */
package com.p4.p2p.onboarding.deliverystatus

import com.p4.p2p.api.onboarding.ride.Delivery
import com.p4.p2p.api.onboarding.ride.OnboardingStatus
import com.p4.p2p.common.widget.processing.ProcessingPhase
import com.p4.p2p.common.widget.processing.ProcessingState
import com.p4.p2p.config.ConfigurationManager
import com.p4.p2p.config.TextKey
import com.p4.p2p.onboarding.deliverystatus.injection.DeliveryStatusView
import com.p4.p2p.utils.DateFormatter
import javax.inject.Inject

open class DeliveryResponseHandler {

    @Inject lateinit var resources: DateFormatter
    @Inject lateinit var configuration: ConfigurationManager

    /**
     * A null status returns before the view is touched, and any status without a branch below
     * leaves the view unchanged. For example, ACCEPTED registers a callback that marks the first
     * row DONE and the courier row IN_PROGRESS.
     */
    open fun handleResponse(view: DeliveryStatusView, response: Delivery) {
        val status = response.status ?: return
        when (OnboardingStatus.fromValue(status)) {
            OnboardingStatus.PROCESSING -> handleProcessing(view)
            OnboardingStatus.ACCEPTED -> handleAccepted(view)
            // The tracking button is offered only when the delivery carries a non-null, non-empty
            // tracking URL.
            OnboardingStatus.IN_PROGRESS -> handleInProgress(view, !response.trackingUrl.isNullOrEmpty())
            OnboardingStatus.FAILED -> handleFailed(view)
            OnboardingStatus.COMPLETED -> handleCompleted(view)
            else -> Unit
        }
    }

    private fun handleAccepted(view: DeliveryStatusView) {
        view.setOnAccepted {
            view.showTitleStatus(getText(TextKey.DELIVERY_STATUS_ORDER_ACCEPTED_TITLE_DONE), ProcessingState(ProcessingPhase.DONE))
            view.showStatusWithDescription("", getText(TextKey.DELIVERY_STATUS_COURIER_CONFIRMATION_TITLE_IN_PROGRESS), ProcessingState(ProcessingPhase.IN_PROGRESS))
            view.showCard("", getText(TextKey.DELIVERY_STATUS_SHIPMENT_COMING_TITLE), "", ProcessingState(ProcessingPhase.NOT_STARTED))
            view.showStatus(getText(TextKey.DELIVERY_STATUS_CARD_REGISTERED_TITLE), ProcessingState(ProcessingPhase.NOT_STARTED, true))
        }
    }

    private fun handleInProgress(view: DeliveryStatusView, isTrackingEnabled: Boolean) {
        view.setOnInProgress {
            view.showTitleStatus(getText(TextKey.DELIVERY_STATUS_ORDER_ACCEPTED_TITLE_DONE), ProcessingState(ProcessingPhase.DONE))
            view.showStatusWithDescription("", getText(TextKey.DELIVERY_STATUS_COURIER_CONFIRMATION_TITLE_DONE), ProcessingState(ProcessingPhase.DONE))

            // The flag comes from handleResponse, so the button text depends on the tracking URL
            // of the same response.
            val trackingText = if (isTrackingEnabled) getText(TextKey.DELIVERY_STATUS_SHIPMENT_COMING_TRACKING_BUTTON) else ""
            view.showCard(getText(TextKey.DELIVERY_STATUS_SHIPMENT_COMING_TITLE), getText(TextKey.DELIVERY_STATUS_SHIPMENT_COMING_INFO), trackingText, ProcessingState(ProcessingPhase.IN_PROGRESS))
            view.showStatus(getText(TextKey.DELIVERY_STATUS_CARD_REGISTERED_TITLE), ProcessingState(ProcessingPhase.NOT_STARTED, true))

        }
    }

    private fun handleCompleted(view: DeliveryStatusView) {
        view.setOnCompleted {
            view.showTitleStatus(getText(TextKey.DELIVERY_STATUS_ORDER_ACCEPTED_TITLE_DONE), ProcessingState(ProcessingPhase.DONE))
            view.showStatusWithDescription("", getText(TextKey.DELIVERY_STATUS_COURIER_CONFIRMATION_TITLE_DONE), ProcessingState(ProcessingPhase.DONE))
            view.showCard(getText(TextKey.DELIVERY_STATUS_SHIPMENT_COMING_TITLE), getText(TextKey.DELIVERY_STATUS_SHIPMENT_COMING_INFO), "", ProcessingState(ProcessingPhase.DONE))
            // Here the shipment card is DONE and only the last row is still in progress, which
            // makes this the furthest stage the screen shows.
            view.showStatus(getText(TextKey.DELIVERY_STATUS_CARD_REGISTERED_TITLE), ProcessingState(ProcessingPhase.IN_PROGRESS, true))
        }
    }

    private fun handleFailed(view: DeliveryStatusView) {

    }

    private fun handleProcessing(view: DeliveryStatusView) {
        view.setOnProcessing {
            // At this stage even the first row is only IN_PROGRESS, even though its text key is
            // the one the later stages show as done.
            view.showTitleStatus(getText(TextKey.DELIVERY_STATUS_ORDER_ACCEPTED_TITLE_DONE), ProcessingState(ProcessingPhase.IN_PROGRESS))
            view.showStatusWithDescription("", getText(TextKey.DELIVERY_STATUS_COURIER_CONFIRMATION_TITLE_IN_PROGRESS), ProcessingState(ProcessingPhase.NOT_STARTED))
            view.showCard("", getText(TextKey.DELIVERY_STATUS_SHIPMENT_COMING_TITLE), "", ProcessingState(ProcessingPhase.NOT_STARTED))
            view.showStatus(getText(TextKey.DELIVERY_STATUS_CARD_REGISTERED_TITLE), ProcessingState(ProcessingPhase.NOT_STARTED, true))
        }
    }

    /**
     * Reads the injected configuration, so it throws UninitializedPropertyAccessException if a
     * view callback runs before injection has filled the field.
     */
    fun getText(key: TextKey) = configuration.getText(key)
}
