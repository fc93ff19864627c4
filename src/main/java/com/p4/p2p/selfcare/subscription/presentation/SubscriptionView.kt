package com.p4.p2p.selfcare.subscription.presentation

import com.p4.p2p.presenter.ConfirmationView
import com.p4.p2p.presenter.TitledView

/**
 * Each show method that takes a callback switches the screen to one subscription state and
 * receives the action that fills that state.
 */
interface SubscriptionView : TitledView, ConfirmationView {
	fun hideBusy()

	fun showBusy()

	fun setFooterText(value: String)

	fun setBadgeText(value: String)

	fun setFooterLink(value: String)

	fun setSubscriptionTitle(value: String)

	fun hideRetry()

	fun setTitle(value: String)

	fun setInviteText(value: String)

	fun hideInvite()

	fun hideContent()

	fun showContent()

	fun showEmptyState(onViewReady: () -> Unit)

	fun hideEmptyMessage()

	fun showMsisdnSuspended(onViewReady: () -> Unit)

	fun showWaitingForActivation(onViewReady: () -> Unit)

	fun showFreeMonthQueue(onViewReady: () -> Unit)

	fun showWaitingForMsisdnTransfer(onViewReady: () -> Unit)

	fun showCancelling(onViewReady: () -> Unit)

	fun showLastFreeMonth(onViewReady: () -> Unit)

	fun showUnpaid(onViewReady: () -> Unit)

	fun showActive(onViewReady: () -> Unit)

	fun showQueue(onViewReady: () -> Unit)

	fun showNotActivated(onViewReady: () -> Unit)

	fun showPaymentsLoading()

	fun showLoading()

	fun hideLoading()

	fun hideLoadingRow()

	fun setSubscriptionDetails(value: String)

	fun setDescription(value: String)

	fun setPriceText(value: String)

	fun showRetryButton()

	fun hideRetryButton()

	/**
	 * addMagenta defaults to true, so callers pass false only to leave it out.
	 */
	fun setupHeadlineInfo(headline: String, addMagenta: Boolean = true)

	fun setupHeadlineHeader(headline: String, addMagenta: Boolean = true)

	fun setSubtitleText(value: String)

	fun hideSubtitle()

	fun setErrorText(value: String)

	fun setSecondaryText(value: String)

	fun hideSecondaryAction()

	fun showSecondaryAction()

	fun clearSubscription()

	fun showRefreshing()

	fun hideRefreshing()

	fun resetSecondary()

	fun setCaption(value: String)

	/**
	 * The source tag feeds screen analytics and the entered-from arguments for the invite and data
	 * transfer screens.
	 */
	fun getSourceTag(): String
}
