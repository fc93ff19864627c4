/*
 * Binds a cached subscription state to the view. Each override picks the matching transition and
 * hands it the action that fills the new state. Timestamps, queue position or arrears are passed
 * either into a state action object built from this binder and the view, or into a lambda that
 * calls one of this binder's show methods. The presenter uses it only for events flagged as
 * cached.
 */
package com.p4.p2p.selfcare.subscription.presenter

import com.p4.p2p.selfcare.subscription.presentation.SubscriptionView

open class SubscriptionViewBinder : SubscriptionStatePresenter() {
	override fun onMsisdnSuspended(view: SubscriptionView, timestamp: Long) {
		view.animateToMsisdnSuspendedContent(MsisdnSuspendedStateAction(this, view, timestamp))
	}

	override fun onWaitingForActivation(view: SubscriptionView) {
		view.animateToWaitingForActivation { this.showWaitingForActivation(view) }
	}

	override fun onFreeMonthQueue(view: SubscriptionView, queuePosition: Int, timestamp: Long, thirdTimestamp: Long) {
		view.animateToFreeMonthQueueContent(FreeMonthQueueStateAction(this, view, queuePosition, timestamp, thirdTimestamp))
	}

	override fun onWaitingForMsisdnTransfer(view: SubscriptionView) {
		view.animateToWaitingForMsisdnTransfer { this.showWaitingForMsisdnTransfer(view) }
	}

	override fun onPaidMonthWithQueue(view: SubscriptionView, queuePosition: Int, timestamp: Long, thirdTimestamp: Long) {
		view.animateToQueueContent(QueueStateAction(this, view, queuePosition, timestamp, thirdTimestamp))
	}

	override fun onCancelling(view: SubscriptionView, timestamp: Long) {
		view.animateToCancellingContent(CancellingStateAction(this, view, timestamp))
	}

	override fun onMsisdnPostAgeing(view: SubscriptionView) {
		view.animateToNoMsisdnContent(EmptyStateAction(this, view))
	}

	override fun onNotActivated(view: SubscriptionView) {
		// The not-activated state uses showNotActivatedThen rather than an animateTo transition.
		view.showNotActivatedThen(PrepaidStateAction(this, view))
	}

	override fun onUnpaid(view: SubscriptionView, arrearsCents: Long, nextTimestamp: Long, thirdTimestamp: Long) {
		// Arrears in cents and both timestamps are captured by the lambda and applied once the
		// unpaid transition runs its callback.
		view.animateToUnpaidContent { this.showUnpaid(view, arrearsCents, nextTimestamp, thirdTimestamp) }
	}

	override fun onActive(view: SubscriptionView, timestamp: Long, thirdTimestamp: Long) {
		view.animateToContent(ActiveStateAction(this, view, timestamp, thirdTimestamp))
	}

	override fun onLastFreeMonth(view: SubscriptionView, timestamp: Long, thirdTimestamp: Long) {
		view.animateToFreeMonthContent(FreeMonthStateAction(this, view, timestamp, thirdTimestamp))
	}
}
