/*
 * Missing values in the response never reach the hooks as null, because renderState replaces each
 * one with 0 before dispatching. Both lateinit collaborators must be assigned before the first
 * renderState or show* call, since every helper reads texts and most format dates. The internal
 * helpers can be reached from anywhere in the module, while the protected ones are left to
 * subclasses. Several helpers end in showRenewal or showDates, so a change there alters the date
 * rows of every state that uses them.
 */
package com.p4.p2p.selfcare.subscription.presenter

import com.p4.p2p.api.selfcare.subscription.Subscription
import com.p4.p2p.api.selfcare.subscription.SubscriptionState
import com.p4.p2p.config.ConfigurationManager
import com.p4.p2p.config.TextKey
import com.p4.p2p.selfcare.subscription.presentation.SubscriptionView
import com.p4.p2p.utils.DateFormatter

/**
 * Maps a Subscription's state to one on* hook and lets subclasses decide what each state shows.
 * The show* helpers fill the view with configuration texts; the state actions call them too.
 */
abstract class SubscriptionStatePresenter {

    /**
     * Every label comes from here through getText; reading it before assignment throws
     * UninitializedPropertyAccessException.
     */
    lateinit var configuration: ConfigurationManager
    /**
     * Formats every Long timestamp shown in header texts and date rows, and must also be assigned
     * before use.
     */
    lateinit var dateFormatter: DateFormatter

    /**
     * Each nullable timestamp or count falls back to 0. For example, a BASE response with
     * renewalAt null calls onActive(view, 0, nextPaymentAt). A state that matches no branch is
     * only logged with its raw value, so no hook fills any texts for it.
     */
    open fun renderState(view: SubscriptionView, response: Subscription) {
        when (SubscriptionState.fromValue(response.state)) {
            SubscriptionState.BASE -> onActive(view, response.renewalAt ?: 0, response.nextPaymentAt ?:0)
            SubscriptionState.NOT_ACTIVATED -> onNotActivated(view)
            SubscriptionState.PAID_MONTH_WITH_QUEUE -> onPaidMonthWithQueue(view, response.freeMonthsInQueueCount ?: 0, response.renewalAt ?: 0, response.nextPaymentAt ?: 0)
            SubscriptionState.LAST_FREE_MONTH -> onLastFreeMonth(view, response.renewalAt ?: 0, response.nextPaymentAt ?: 0)
            SubscriptionState.FREE_MONTH_QUEUE -> onFreeMonthQueue(view, response.freeMonthsInQueueCount ?: 0, response.renewalAt ?: 0, response.nextPaymentAt ?: 0)
            // When unpaidSubscription itself is null, all three dates fall back to 0.
            SubscriptionState.UNPAID -> onUnpaid(view, response.unpaidSubscription?.lastTrialAt ?: 0, response.unpaidSubscription?.nextTrialAt ?: 0, response.unpaidSubscription?.serviceSuspendsAt ?: 0)
            SubscriptionState.CANCELLING -> onCancelling(view, response.prepaidActivatesAt ?: 0)
            SubscriptionState.SUSPENDED -> onMsisdnSuspended(view, response.incomingCallsSuspendAt ?: 0)
            SubscriptionState.MSISDN_POST_AGEING -> onMsisdnPostAgeing(view)
            SubscriptionState.WAITING_FOR_MNP_TRANSFER -> onWaitingForMsisdnTransfer(view)
            SubscriptionState.WAITING_FOR_ACTIVATION -> onWaitingForActivation(view)
            else -> timber.log.Timber.e("NIEOBSŁUGIWANY STAN SUBSKRYPCJI ${response.state}" )
        }
        // This runs after every branch, including an unmatched state that was only logged, so the
        // content state is shown even when no hook filled it.
        view.showContentState()
    }

    abstract fun onMsisdnPostAgeing(view: SubscriptionView)

    abstract fun onFreeMonthQueue(view: SubscriptionView, freeMonthsInQueue: Int, renewal: Long, nextPayment: Long)

    abstract fun onCancelling(view: SubscriptionView, prepayActivates: Long)

    abstract fun onActive(view: SubscriptionView, renewal: Long, nextPayment: Long)

    abstract fun onUnpaid(view: SubscriptionView, lastTrial: Long, nextTrial: Long, serviceLockDate: Long)

    abstract fun onNotActivated(view: SubscriptionView)

    abstract fun onPaidMonthWithQueue(view: SubscriptionView, freeMonthsInQueue: Int, renewal: Long, nextPayment: Long)

    abstract fun onMsisdnSuspended(view: SubscriptionView, incomingCallsSuspendAt: Long)

    abstract fun onLastFreeMonth(view: SubscriptionView, renewal: Long, nextPayment: Long)

    abstract fun onWaitingForActivation(view: SubscriptionView)

    abstract fun onWaitingForMsisdnTransfer(view: SubscriptionView)

    /**
     * replaceFirst fills only the first %s, so a text with a second %s keeps it literally. Unlike
     * the suspended state, this one sets a primary button and the transfer-statistics row.
     */
    internal fun showCancelling(view: SubscriptionView, prepayActivates: Long) {
        view.setHeaderHeadline(getText(TextKey.SUBSCRIPTION_HEADLINE_CANCELLING))
        view.setHeaderInfo(getText(TextKey.SUBSCRIPTION_INFO_CANCELLING)
                .replaceFirst("%s", dateFormatter.formatDate(prepayActivates)))
        view.setHeaderButtonPrimary(getText(TextKey.SUBSCRIPTION_BUTTON_MAIN_CANCELLING))
        view.setOfferDetails(getText(TextKey.SUBSCRIPTION_BUTTON_OFFER_DETAILS))
        view.setPaymentHistory(getText(TextKey.SUBSCRIPTION_ROW_TITLE_PAYMENT_HISTORY))
        view.setTransferStatistics(getText(TextKey.SUBSCRIPTION_ROW_TITLE_DATA_TRANSFER_STATISTICS))
    }

    /**
     * Uses replace, so every %s in the info text gets the same date; with two placeholders, both
     * show the suspend date. The secondary header button is hidden and no transfer-statistics row
     * is set here.
     */
    internal fun showMsisdnSuspended(view: SubscriptionView, incomingCallsSuspendAt: Long) {
        view.setHeaderHeadline(getText(TextKey.SUBSCRIPTION_HEADLINE_MSISDN_SUSPENDED))
        view.setHeaderInfo(getText(TextKey.SUBSCRIPTION_INFO_MSISDN_SUSPENDED)
                .replace("%s", dateFormatter.formatDate(incomingCallsSuspendAt)))
        view.hideHeaderButtonSecondary()
        view.setOfferDetails(getText(TextKey.SUBSCRIPTION_BUTTON_OFFER_DETAILS))
        view.setPaymentHistory(getText(TextKey.SUBSCRIPTION_ROW_TITLE_PAYMENT_HISTORY))
    }

    /**
     * Pairs the renewal and next-payment labels with their timestamps. Through showDates it also
     * sets payment history, transfer statistics and the cancel link, so the active, free-month and
     * both queue states share those rows.
     */
    protected fun showRenewal(view: SubscriptionView, renewal: Long, nextPayment: Long) {
        showDates(view,
                getText(TextKey.SUBSCRIPTION_ROW_TITLE_RENEWAL),
                renewal,
                getText(TextKey.SUBSCRIPTION_ROW_TITLE_NEXT_PAYMENT),
                nextPayment)
    }

    /**
     * Sets the header texts and the cancel link only, with no dates, offer details or payment
     * history row.
     */
    protected fun showWaitingForActivation(view: SubscriptionView) {
        view.setHeaderHeadline(getText(TextKey.SUBSCRIPTION_HEADLINE_WAITING_FOR_ACTIVATION))
        view.setHeaderInfo(getText(TextKey.SUBSCRIPTION_INFO_WAITING_FOR_ACTIVATION))
        view.setCancelSubscription(getText(TextKey.SUBSCRIPTION_BUTTON_TEXT_UNSUBSCRIBE))
    }

    /**
     * Sets the same three fields as the waiting-for-activation state, differing only in the text
     * keys.
     */
    protected fun showWaitingForMsisdnTransfer(view: SubscriptionView) {
        view.setHeaderHeadline(getText(TextKey.SUBSCRIPTION_HEADLINE_WAITING_FOR_MSISDN_TRANSFER))
        view.setHeaderInfo(getText(TextKey.SUBSCRIPTION_INFO_WAITING_FOR_MSISDN_TRANSFER))
        view.setCancelSubscription(getText(TextKey.SUBSCRIPTION_BUTTON_TEXT_UNSUBSCRIBE))
    }

    /**
     * The header gets an action button label here, rather than the primary, secondary or plain
     * label setters the other states use.
     */
    internal fun showPrepaidBeforeSubscription(view: SubscriptionView) {
        view.setTitleText(getText(TextKey.SUBSCRIPTION_TITLE))
        view.setHeaderHeadline(getText(TextKey.SUBSCRIPTION_HEADLINE_PREPAID_BEFORE_SUBSCRIPTION))
        view.setHeaderInfo(getText(TextKey.SUBSCRIPTION_INFO_PREPAID_BEFORE_SUBSCRIPTION))
        view.setHeaderButtonAction(getText(TextKey.SUBSCRIPTION_BUTTON_MAIN_PREPAID_BEFORE_SUBSCRIPTION))
        view.setOfferDetails(getText(TextKey.SUBSCRIPTION_BUTTON_OFFER_DETAILS))
        view.setPaymentHistory(getText(TextKey.SUBSCRIPTION_ROW_TITLE_PAYMENT_HISTORY))
    }

    /**
     * Headline and info are set to empty text with the false flag and the header button is hidden;
     * only the offer details and payment history rows get labels.
     */
    internal fun showEmptyState(view: SubscriptionView) {
        view.setHeaderHeadline("", false)
        view.setHeaderInfo("", false)
        view.hideHeaderButton()
        view.setOfferDetails(getText(TextKey.SUBSCRIPTION_BUTTON_OFFER_DETAILS))
        view.setPaymentHistory(getText(TextKey.SUBSCRIPTION_ROW_TITLE_PAYMENT_HISTORY))
    }

    /**
     * The free-month count replaces every %s in the headline; with a count of 3, a headline
     * containing %s shows 3 in that place.
     */
    internal fun showQueue(view: SubscriptionView, freeMonthsInQueue: Int, renewal: Long, nextPayment: Long) {
        view.setHeaderHeadline(getText(TextKey.SUBSCRIPTION_HEADLINE_QUEUE)
                .replace("%s", freeMonthsInQueue.toString()))
        view.setHeaderInfo(getText(TextKey.SUBSCRIPTION_INFO_QUEUE))
        showRenewal(view, renewal, nextPayment)
    }
    
    /**
     * Writes the two label and date pairs in the order given, then always sets payment history,
     * transfer statistics and the cancel link. Callers decide what the rows mean: showRenewal
     * passes renewal and next payment, while showUnpaid reuses the same rows for next trial and
     * lock date.
     */
    protected fun showDates(view: SubscriptionView,
                            renewalLabel: String,
                            renewalDate: Long,
                            nextPaymentLabel: String,
                            nextPaymentDate: Long) {
        view.setRenewalTitle(renewalLabel)
        view.setRenewalSubtitle(dateFormatter.formatDate(renewalDate))
        view.setNextPaymentTitle(nextPaymentLabel)
        view.setNextPaymentSubtitle(dateFormatter.formatDate(nextPaymentDate))
        view.setPaymentHistory(getText(TextKey.SUBSCRIPTION_ROW_TITLE_PAYMENT_HISTORY))
        view.setTransferStatistics(getText(TextKey.SUBSCRIPTION_ROW_TITLE_DATA_TRANSFER_STATISTICS))
        view.setCancelSubscription(getText(TextKey.SUBSCRIPTION_BUTTON_TEXT_UNSUBSCRIBE))
    }

    /**
     * Sets the main header button label before the shared renewal rows; the header texts get no
     * date substitution.
     */
    internal fun showActive(view: SubscriptionView, renewal: Long, nextPayment: Long) {
        view.setHeaderHeadline(getText(TextKey.SUBSCRIPTION_HEADLINE))
        view.setHeaderInfo(getText(TextKey.SUBSCRIPTION_INFO))
        view.setHeaderButtonLabel(getText(TextKey.SUBSCRIPTION_BUTTON_MAIN))
        showRenewal(view, renewal, nextPayment)
    }

    /**
     * Unlike showActive, the free-month button goes to the secondary header slot.
     */
    internal fun showFreeMonth(view: SubscriptionView, renewal: Long, nextPayment: Long) {
        view.setHeaderHeadline(getText(TextKey.SUBSCRIPTION_HEADLINE_FREE_MONTH))
        view.setHeaderInfo(getText(TextKey.SUBSCRIPTION_INFO_FREE_MONTH))
        view.setHeaderButtonSecondary(getText(TextKey.SUBSCRIPTION_BUTTON_MAIN_FREE_MONTH))
        showRenewal(view, renewal, nextPayment)
    }

    /**
     * Here the count replaces every %s in the info text, not in the headline as showQueue does.
     */
    internal fun showFreeMonthQueue(view: SubscriptionView, freeMonthsInQueue: Int, renewal: Long, nextPayment: Long) {
        view.setHeaderHeadline(getText(TextKey.SUBSCRIPTION_HEADLINE_FREE_MONTH_QUEUE))
        view.setHeaderInfo(getText(TextKey.SUBSCRIPTION_INFO_FREE_MONTH_QUEUE)
                .replace("%s", freeMonthsInQueue.toString()))
        showRenewal(view, renewal, nextPayment)
    }

    /**
     * lastTrial appears only in the info text, while nextTrial appears both there and as the first
     * date row. The two rows get unpaid labels in place of the renewal and next-payment labels.
     */
    protected fun showUnpaid(view: SubscriptionView, lastTrial: Long, nextTrial: Long, serviceLockDate: Long) {
        view.setHeaderHeadline(getText(TextKey.SUBSCRIPTION_HEADLINE_UNPAID))
        var text = getText(TextKey.SUBSCRIPTION_INFO_UNPAID)
        // The two placeholders are filled in order: last trial, then next trial
        text = text.replaceFirst("%s", dateFormatter.formatDate(lastTrial))
        // If the info text holds only one %s, this second replaceFirst finds nothing and nextTrial
        // is left out of the text.
        text = text.replaceFirst("%s", dateFormatter.formatDate(nextTrial))
        view.setHeaderInfo(text)
        view.setHeaderButtonHidden(getText(TextKey.SUBSCRIPTION_BUTTON_MAIN_UNPAID))
        showDates(view,
                getText(TextKey.SUBSCRIPTION_ROW_TITLE_NEXT_PAYMENT_TRY_UNPAID),
                nextTrial,
                getText(TextKey.SUBSCRIPTION_ROW_TITLE_SERVICE_LOCK_DATE_UNPAID),
                serviceLockDate)
    }

    /**
     * Every label in this class passes through here, so an unassigned configuration fails on the
     * first text lookup.
     */
    private fun getText(key: TextKey): String {
        return configuration.getText(key)
    }
}
