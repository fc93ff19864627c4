/*
 * Declares what the subscription screen offers its presenter and state binders. Each subscription
 * state has an animateTo transition and a matching show method, and text setters fill the
 * next-payment, renewal and action rows. It also covers progress toggles for transfer statistics
 * and payment history, and the header headline, info and button controls. The presenter brackets
 * its prerequisite and account-state loads with setHeaderButtonInProgress and setHeaderButtonIdle.
 */
package com.p4.p2p.selfcare.subscription.presentation

import com.p4.p2p.presenter.ConfirmationView
import com.p4.p2p.presenter.TitledView

/**
 * Each animateTo method that takes a callback switches the screen to one subscription state and
 * receives the action that fills that state.
 */
interface SubscriptionView : TitledView, ConfirmationView {
	fun setTitleText(text: String)

	fun animateToFreeMonthContent(callback: () -> Unit)

	fun animateToWaitingForActivation(callback: () -> Unit)

	fun animateToUnpaidContent(callback: () -> Unit)

	fun animateToCancellingContent(callback: () -> Unit)

	fun animateToNoMsisdnContent(callback: () -> Unit)

	fun animateToWaitingForMsisdnTransfer(callback: () -> Unit)

	fun animateToMsisdnSuspendedContent(callback: () -> Unit)

	fun animateToFreeMonthQueueContent(callback: () -> Unit)

	fun animateToContent(callback: () -> Unit)

	fun animateToQueueContent(callback: () -> Unit)

	/**
	 * Plays the role of an animateTo method for the not-activated state: it receives the action
	 * that fills that state.
	 */
	fun showNotActivatedThen(callback: () -> Unit)

	fun showNoMsisdnContent()

	fun showContent()

	fun showUnpaidContent()

	fun showFreeMonthContent()

	fun showQueueContent()

	fun showFreeMonthQueueContent()

	fun showNotActivated()

	fun showWaitingForActivation()

	fun showWaitingForMsisdnTransfer()

	fun showCancellingContent()

	fun showMsisdnSuspendedContent()

	fun setNextPaymentTitle(text: String)

	fun setNextPaymentSubtitle(text: String)

	fun setRenewalTitle(text: String)

	fun setRenewalSubtitle(text: String)

	fun setCancelSubscription(text: String)

	fun setTransferStatistics(text: String)

	fun setPaymentHistory(text: String)

	fun setOfferDetails(text: String)

	/**
	 * The presenter shows this progress on a statistics refresh and hides it on the Reserve result
	 * or an error.
	 */
	fun showTransferStatisticsProgress()

	fun hideTransferStatisticsProgress()

	/**
	 * Shown while payments load for history, and hidden on completion or on either error path.
	 */
	fun showPaymentHistoryProgress()

	fun hidePaymentHistoryProgress()

	/**
	 * isVisible defaults to true, so callers pass false only to hide the text.
	 */
	fun setHeaderHeadline(text: String, isVisible: Boolean = true)

	fun setHeaderInfo(text: String, isVisible: Boolean = true)

	fun hideHeaderButton()

	fun setHeaderButtonPrimary(text: String)

	fun hideHeaderButtonSecondary()

	fun setHeaderButtonHidden(text: String)

	fun setHeaderButtonAction(text: String)

	fun setHeaderButtonLabel(text: String)

	fun setHeaderButtonSecondary(text: String)

	fun setHeaderButtonInProgress()

	fun setHeaderButtonIdle()

	/**
	 * This label feeds analytics tracking and EntryPoint.fromLabel for invite and data-transfer
	 * navigation.
	 */
	fun getSourceTag(): String
}
