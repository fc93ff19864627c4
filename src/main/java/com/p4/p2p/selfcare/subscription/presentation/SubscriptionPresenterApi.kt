/*
 * Lists the actions the subscription screen can request: payment-intro reloads and retry, invite,
 * offer, cancel and history navigation, statistics refresh, and start/stop hooks.
 */
package com.p4.p2p.selfcare.subscription.presentation

import com.p4.p2p.presenter.ChatWithTitleView

interface SubscriptionPresenterApi : ChatWithTitleView<SubscriptionView> {
	fun reloadPaymentIntro()

	fun reloadPaymentIntroResult()

	fun openInvite()

	fun openInviteFromHeader()

	fun onRetryLoad()

	fun onPaymentHistoryClick()

	fun openOfferDetails()

	fun openCancel()

	fun onRefreshSubscription()

	fun onStart()

	fun onStop()
}
