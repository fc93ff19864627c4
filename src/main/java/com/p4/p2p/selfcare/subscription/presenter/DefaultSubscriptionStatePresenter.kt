/*
 * Gives each on* hook of SubscriptionStatePresenter a default body that pairs one view content
 * switch with one show* helper that fills in texts. Each hook first calls the view's
 * state-specific show method and then the matching helper, passing its arguments through
 * unchanged. Being open, the class lets a subclass override single hooks and keep the rest.
 */
package com.p4.p2p.selfcare.subscription.presenter

import com.p4.p2p.selfcare.subscription.presentation.SubscriptionView

open class DefaultSubscriptionStatePresenter: SubscriptionStatePresenter() {

    override fun onCancelling(view: SubscriptionView, prepayActivates: Long) {
        view.showCancellingContent()
        showCancelling(view, prepayActivates)
    }

    override fun onLastFreeMonth(view: SubscriptionView, renewal: Long, nextPayment: Long) {
        view.showFreeMonthContent()
        showFreeMonth(view, renewal, nextPayment)
    }

    override fun onWaitingForActivation(view: SubscriptionView) {
        view.showWaitingForActivation()
        showWaitingForActivation(view)
    }

    override fun onWaitingForMsisdnTransfer(view: SubscriptionView) {
        view.showWaitingForMsisdnTransfer()
        showWaitingForMsisdnTransfer(view)
    }

    /**
     * Post-ageing has no helper of its own: it reuses showEmptyState, which blanks the header
     * texts and hides the header button.
     */
    override fun onMsisdnPostAgeing(view: SubscriptionView) {
        view.showNoMsisdnContent()
        showEmptyState(view)
    }

    /**
     * Not activated maps to the prepaid-before-subscription texts, which is the only helper that
     * also sets the title.
     */
    override fun onNotActivated(view: SubscriptionView) {
        view.showNotActivated()
        showPrepaidBeforeSubscription(view)
    }

    override fun onMsisdnSuspended(view: SubscriptionView, incomingCallsSuspendAt: Long) {
        view.showMsisdnSuspendedContent()
        showMsisdnSuspended(view, incomingCallsSuspendAt)
    }

    override fun onActive(view: SubscriptionView, renewal: Long, nextPayment: Long) {
        view.showContent()
        showActive(view, renewal, nextPayment)
    }

    override fun onPaidMonthWithQueue(view: SubscriptionView, freeMonthsInQueue: Int, renewal: Long, nextPayment: Long) {
        view.showQueueContent()
        showQueue(view, freeMonthsInQueue, renewal, nextPayment)
    }

    override fun onFreeMonthQueue(view: SubscriptionView, freeMonthsInQueue: Int, renewal: Long, nextPayment: Long) {
        view.showFreeMonthQueueContent()
        showFreeMonthQueue(view, freeMonthsInQueue, renewal, nextPayment)
    }

    /**
     * The three dates are passed on in the same order; showUnpaid spreads them over the info text
     * and the two date rows.
     */
    override fun onUnpaid(view: SubscriptionView, lastTrial: Long, nextTrial: Long, serviceLockDate: Long) {
        view.showUnpaidContent()
        showUnpaid(view, lastTrial, nextTrial, serviceLockDate)
    }
}
