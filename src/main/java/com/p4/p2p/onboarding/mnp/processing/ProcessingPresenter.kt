/*
 * Turns a porting case response into updates on a ProcessingView, choosing the update from the
 * response's status. renderInitialState makes the first view change for a case, and renderState
 * fills the four progress rows: confirmation, donor approval, SIM availability and processing
 * finish. Each row update runs inside a lambda handed to a view transition method, so when it is
 * applied depends on the view. All texts come from the configuration through resolveTextFor, and
 * dates are formatted before they replace "%s" placeholders. The three injected fields are
 * lateinit and must be set before either render method is called, or reading them throws.
 */
package com.p4.p2p.onboarding.mnp.processing

import com.p4.p2p.a.AnalyticsTracker
import com.p4.p2p.api.onboarding.porting.transfer.CaseResponse
import com.p4.p2p.api.onboarding.porting.transfer.MnpProcessStatus
import com.p4.p2p.common.widget.processing.ProcessingPhase
import com.p4.p2p.common.widget.processing.ProcessingState
import com.p4.p2p.config.ConfigurationManager
import com.p4.p2p.config.TextKey
import com.p4.p2p.onboarding.mnp.processing.presenter.ProcessingView
import com.p4.p2p.utils.DateFormatter
import javax.inject.Inject

/**
 * Processing presenter
 */
open class ProcessingPresenter {

    /**
     * Supplies every displayed text through resolveTextFor.
     */
    @Inject
    lateinit var configuration: ConfigurationManager

    /**
     * Formats timestamps as day and month for the "%s" placeholders.
     */
    @Inject
    lateinit var dateFormatter: DateFormatter

    /**
     * In the shown code it is used only for the screen event in the WAITING_FOR_PROCESS_FINISH
     * case.
     */
    @Inject
    lateinit var analytics: AnalyticsTracker

    /**
     * Three statuses share showSimAvailability, which hands transfersAt to a
     * TransferDaysLeftUpdater, while COMPLETED only hides the optional rows.
     */
    open fun renderInitialState(view: ProcessingView, response: CaseResponse) {
        when (MnpProcessStatus.fromValue(response.status)) {
            MnpProcessStatus.WAITING_FOR_DONOR -> showNotifyMessage(view)
            MnpProcessStatus.WAITING_FOR_SIM_AVAILABILITY -> showSimAvailability(view, response.transfersAt)
            MnpProcessStatus.SIM_AVAILABLE -> showSimAvailability(view, response.transfersAt)
            MnpProcessStatus.SIM_AVAILABLE_DATE_EXCEEDED -> showSimInfo(view)
            MnpProcessStatus.WAITING_FOR_PROCESS_FINISH -> showSimAvailability(view, response.transfersAt)
            MnpProcessStatus.COMPLETED -> view.hideOptionalRows()
        }
    }

    /**
     * Each status goes through a different view transition method, except SIM_AVAILABLE and
     * SIM_AVAILABLE_DATE_EXCEEDED, which render identically.
     */
    open fun renderState(view: ProcessingView, response: CaseResponse) {
        when (MnpProcessStatus.fromValue(response.status)) {
            MnpProcessStatus.WAITING_FOR_DONOR -> showDonorApprovalInProgress(view)
            // The argument order matters: simAvailableAt fills the SIM delivery text, and
            // transfersAt fills the donor approval text.
            MnpProcessStatus.WAITING_FOR_SIM_AVAILABILITY -> showWaitingForSim(view, response.simAvailableAt, response.transfersAt)
            MnpProcessStatus.SIM_AVAILABLE -> showSimDeliveryInProgress(view, response.transfersAt)
            MnpProcessStatus.SIM_AVAILABLE_DATE_EXCEEDED -> showSimDeliveryInProgress(view, response.transfersAt)
            MnpProcessStatus.WAITING_FOR_PROCESS_FINISH -> {
                // The screen is tracked on every renderState call with this status, before the
                // view update is requested.
                analytics.trackScreen(AnalyticsTracker.Screen.PROCESSING_WAITING_FOR_MNP_FINISH)
                showFinishInProgress(view, response.transfersAt)
            }
            MnpProcessStatus.COMPLETED -> showCompleted(view, response.transfersAt)
        }
    }

    /**
     * The headline is set inside the callback passed to animateWeWillLetYouKnow, not immediately.
     */
    private fun showNotifyMessage(view: ProcessingView) {
        view.animateWeWillLetYouKnow {
            view.setWeWillLetYouKnowText(resolveTextFor(TextKey.PROCESSING_WE_WILL_NOTIFY_YOU_HEADLINE))
        }
    }

    /**
     * The order SIM headline and info are both applied in the callback given to hideOrderSim.
     */
    private fun showSimInfo(view: ProcessingView) {
        view.hideOrderSim {
            view.setOrderSimHeadline(resolveTextFor(TextKey.PROCESSING_ORDER_SIM_HEADLINE))
            view.setOrderSimInfo(resolveTextFor(TextKey.PROCESSING_ORDER_SIM_INFO))
        }
    }

    /**
     * Confirmation is done and donor approval is in progress, while the later rows show only their
     * not-started info with empty headlines and button texts.
     */
    private fun showDonorApprovalInProgress(view: ProcessingView) {
        view.hideContentWithCallback {
            view.setConfirmationRow(resolveTextFor(TextKey.PROCESSING_CASE_CONFIRMATION_INFO_DONE), ProcessingState(ProcessingPhase.DONE))
            view.setDonorApproval(
                    resolveTextFor(TextKey.PROCESSING_DONOR_APPROVAL_HEADLINE_IN_PROGRESS),
                    resolveTextFor(TextKey.PROCESSING_DONOR_APPROVAL_INFO_IN_PROGRESS),
                    ProcessingState(ProcessingPhase.IN_PROGRESS)
            )
            view.setSimAvailability("", resolveTextFor(TextKey.PROCESSING_SIM_DELIVERY_INFO_NOT_STARTED),
                    "", "", ProcessingState(ProcessingPhase.NOT_STARTED))
            // The finish row always gets the two-argument ProcessingState with true, while every
            // other row uses the one-argument form.
            view.setProcessingFinish("", resolveTextFor(TextKey.PROCESSING_FINISH_INFO_NOT_STARTED),
                    ProcessingState(ProcessingPhase.NOT_STARTED, true))
        }
    }

    /**
     * The parameter receives transfersAt from renderState.
     */
    private fun showSimDeliveryInProgress(view: ProcessingView, simAvailableDate: Long?) {
        view.hideContentAndNotify {
            view.setConfirmationRow(resolveTextFor(TextKey.PROCESSING_CASE_CONFIRMATION_INFO_DONE), ProcessingState(ProcessingPhase.DONE))
            // A null date falls back to 0 before formatting, so the placeholder is always replaced
            // by a formatted value rather than left as "%s". String.replace substitutes every "%s"
            // occurrence.
            view.setDonorApproval("",
                    resolveTextFor(TextKey.PROCESSING_DONOR_APPROVAL_INFO_DONE)
                            .replace("%s", dateFormatter.formatDateDayMonth(simAvailableDate ?: 0)),
                    ProcessingState(ProcessingPhase.DONE))
            // All four SIM texts (headline, info, button text and main button) use their
            // in-progress keys.
            view.setSimAvailability(
                    resolveTextFor(TextKey.PROCESSING_SIM_DELIVERY_HEADLINE_IN_PROGRESS),
                    resolveTextFor(TextKey.PROCESSING_SIM_DELIVERY_INFO_IN_PROGRESS),
                    resolveTextFor(TextKey.PROCESSING_SIM_DELIVERY_BUTTON_TEXT_IN_PROGRESS),
                    resolveTextFor(TextKey.PROCESSING_SIM_DELIVERY_BUTTON_MAIN_IN_PROGRESS),
                    ProcessingState(ProcessingPhase.IN_PROGRESS)
            )
            view.setProcessingFinish("", resolveTextFor(TextKey.PROCESSING_FINISH_INFO_NOT_STARTED),
                    ProcessingState(ProcessingPhase.NOT_STARTED, true))
        }
    }

    /**
     * The first three rows are done and the finish row is in progress, applied through
     * hideContent.
     */
    private fun showFinishInProgress(view: ProcessingView, simAvailableDate: Long?) {
        view.hideContent {
            view.setConfirmationRow(resolveTextFor(TextKey.PROCESSING_CASE_CONFIRMATION_INFO_DONE), ProcessingState(ProcessingPhase.DONE))
            view.setDonorApproval("",
                    resolveTextFor(TextKey.PROCESSING_DONOR_APPROVAL_INFO_DONE)
                            .replace("%s", dateFormatter.formatDateDayMonth(simAvailableDate ?: 0)),
                    ProcessingState(ProcessingPhase.DONE))
            // A done SIM row carries only its info text, with an empty headline and empty button
            // strings.
            view.setSimAvailability(
                    "",
                    resolveTextFor(TextKey.PROCESSING_SIM_DELIVERY_INFO_DONE),
                    "",
                    "",
                    ProcessingState(ProcessingPhase.DONE))
            view.setProcessingFinish(
                    resolveTextFor(TextKey.PROCESSING_FINISH_HEADLINE_IN_PROGRESS),
                    resolveTextFor(TextKey.PROCESSING_FINISH_INFO_IN_PROGRESS),
                    ProcessingState(ProcessingPhase.IN_PROGRESS, true))
        }
    }

    /**
     * Every row is marked DONE, and the updates are applied through fadeContentOutThen.
     */
    private fun showCompleted(view: ProcessingView, simAvailableDate: Long?) {
        view.fadeContentOutThen {
            view.setConfirmationRow(resolveTextFor(TextKey.PROCESSING_CASE_CONFIRMATION_INFO_DONE), ProcessingState(ProcessingPhase.DONE))
            view.setDonorApproval("",
                    resolveTextFor(TextKey.PROCESSING_DONOR_APPROVAL_INFO_DONE)
                            .replace("%s", dateFormatter.formatDateDayMonth(simAvailableDate ?: 0)),
                    ProcessingState(ProcessingPhase.DONE))
            view.setSimAvailability(
                    "",
                    resolveTextFor(TextKey.PROCESSING_SIM_DELIVERY_INFO_DONE),
                    "",
                    "",
                    ProcessingState(ProcessingPhase.DONE))
            view.setProcessingFinish("", resolveTextFor(TextKey.PROCESSING_FINISH_INFO_DONE),
                    ProcessingState(ProcessingPhase.DONE, true))
        }
    }

    /**
     * Two separate dates feed two placeholders: simDeliveryDate goes into the SIM info and
     * simAvailableDate into the donor approval text.
     */
    private fun showWaitingForSim(view: ProcessingView, simDeliveryDate: Long?, simAvailableDate: Long?) {
        view.showContentThen {
            view.setConfirmationRow(resolveTextFor(TextKey.PROCESSING_CASE_CONFIRMATION_INFO_DONE), ProcessingState(ProcessingPhase.DONE))
            view.setDonorApproval("",
                    resolveTextFor(TextKey.PROCESSING_DONOR_APPROVAL_INFO_DONE)
                            .replace("%s", dateFormatter.formatDateDayMonth(simAvailableDate ?: 0)),
                    ProcessingState(ProcessingPhase.DONE))
            // The main button text is empty here, so only the secondary button text is supplied.
            view.setSimAvailability(
                    resolveTextFor(TextKey.PROCESSING_WAITING_FOR_SIM_DELIVERY_HEADLINE_IN_PROGRESS),
                    resolveTextFor(TextKey.PROCESSING_WAITING_FOR_SIM_DELIVERY_INFO_IN_PROGRESS)
                            .replace("%s", dateFormatter.formatDateDayMonth(simDeliveryDate ?: 0)),
                    resolveTextFor(TextKey.PROCESSING_WAITING_FOR_SIM_DELIVERY_BUTTON_TEXT_IN_PROGRESS),
                    "",
                    ProcessingState(ProcessingPhase.IN_PROGRESS)
            )
            view.setProcessingFinish("", resolveTextFor(TextKey.PROCESSING_FINISH_INFO_NOT_STARTED),
                    ProcessingState(ProcessingPhase.NOT_STARTED, true))
        }
    }

    /**
     * The nullable timestamp is passed through unchanged together with this presenter and the
     * view, and the updater is handed to hideDaysLeft.
     */
    private fun showSimAvailability(view: ProcessingView, timestamp: Long?) {
        view.hideDaysLeft(TransferDaysLeftUpdater(this, timestamp, view))
    }

    /**
     * It is internal rather than private, so other code in the module can resolve texts, and it
     * requires configuration to be injected.
     */
    internal fun resolveTextFor(key: TextKey) = configuration.getText(key)

}
