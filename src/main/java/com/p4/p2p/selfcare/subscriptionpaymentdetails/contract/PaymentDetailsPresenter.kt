/*
 * Finds the payment whose id the view exposes and fills the details screen from it. onViewCreated
 * sets the title, then picks a branch by payment status. Each branch first asks the view for the
 * matching state layout and only then calls the row helpers, because those rows exist only after
 * the switch. Paid payments get subscription and card rows. Unpaid ones also get the retry date,
 * lock date, caption and pay button. Free-month ones get only the subscription rows.
 */
package com.p4.p2p.selfcare.subscriptionpaymentdetails.contract

import com.p4.p2p.a.AnalyticsTracker
import com.p4.p2p.api.selfcare.payments.Payment
import com.p4.p2p.api.selfcare.payments.PaymentStatus
import com.p4.p2p.config.TextKey.*
import com.p4.p2p.presenter.BasePresenter
import com.p4.p2p.selfcare.paymenthistory.presentation.PaymentHistoryState
import com.p4.p2p.utils.CurrencyFormatter
import com.p4.p2p.utils.DateFormatter
import com.p4.p2p.utils.MaskFormatter

class PaymentDetailsPresenter : 
        BasePresenter<PaymentDetailsView>(), 
        com.p4.p2p.selfcare.subscriptionpaymentdetails.contract.Presenter {
    /**
     * Both lateinit fields must be set before onViewCreated runs, or reading them throws.
     */
    lateinit var paymentHistoryState: PaymentHistoryState
    lateinit var dateFormatter: DateFormatter
    override fun getScreenEvent() = AnalyticsTracker.Screen.SUBSCRIPTION_PAYMENT_DETAILS

    override fun onViewCreated() {
        view?.setTitle(getLocalizedString(SUBSCRIPTION_PAYMENT_DETAILS_TITLE))

        // If the view is gone or no payment matches the id, the screen shows only its title.
        view?.let { detailsView: PaymentDetailsView ->
            paymentHistoryState.findPaymentById(detailsView.paymentId)?.let { payment: Payment ->
                when (PaymentStatus.fromValue(payment.status)) {
                    PaymentStatus.PAID -> {
                        view?.showPaidState()
                        showSubscriptionInfo(payment)
                        showPaymentCardInfo(payment)
                    }

                    PaymentStatus.NOT_PAID -> {
                        view?.showUnpaidState()
                        showSubscriptionInfo(payment)
                        showUnpaidInfo(payment)
                        showPaymentCardInfo(payment)
                    }

                    PaymentStatus.FREE_MONTH -> {
                        view?.showFreeMonthState()
                        showSubscriptionInfo(payment)
                    }
                }
            }
        }
    }

    private fun showSubscriptionInfo(payment: Payment) {
        view?.apply {
            showServiceName(
                    getLocalizedString(SUBSCRIPTION_PAYMENT_DETAILS_ROW_TITLE_SERVICE_NAME),
                    configuration.getResolvedValue(payment.serviceName)
            )
            showNextChargeDate(
                    getLocalizedString(SUBSCRIPTION_PAYMENT_DETAILS_ROW_TITLE_PAYMENT_TERM),
                    dateFormatter.formatDate(payment.nextChargingAttemptAt ?: 0)

            )

            // Only NOT_PAID gets the unpaid subtitle; PAID and FREE_MONTH both show the paid text.
            showStatus(getLocalizedString(SUBSCRIPTION_PAYMENT_DETAILS_ROW_TITLE_STATUS),
                    if (PaymentStatus.fromValue(payment.status) === PaymentStatus.NOT_PAID)
                        getLocalizedString(SUBSCRIPTION_PAYMENT_DETAILS_ROW_SUBTITLE_STATUS_UNPAID)
                    else
                        getLocalizedString(SUBSCRIPTION_PAYMENT_DETAILS_ROW_SUBTITLE_STATUS_PAID))

            showPeriod(getLocalizedString(SUBSCRIPTION_PAYMENT_DETAILS_ROW_TITLE_PERIOD),
                    dateFormatter.formatDateRange(
                            payment.settlementPeriodStartAt,
                            payment.settlementPeriodEndAt
                    )
            )

            // The amount stays in cents and is passed with its currency, so the formatter does the
            // unit conversion.
            showPrice(getLocalizedString(SUBSCRIPTION_PAYMENT_DETAILS_ROW_TITLE_PRICE),
                    CurrencyFormatter.formatAmountCents(payment.grossPrice.cents, payment.grossPrice.currency))
        }
    }

    override fun payNow() {
    }

    /**
     * Called for PAID and NOT_PAID only, after their state layout has been inflated.
     */
    private fun showPaymentCardInfo(payment: Payment) {
        view?.apply {
            showPaymentCard(
                    getLocalizedString(SUBSCRIPTION_PAYMENT_DETAILS_ROW_TITLE_PAYMENT_CARD),
                    configuration.getResolvedValue(payment.paymentCard?.providerName ?: "") + " " +
                            MaskFormatter.maskCardNumber(payment.paymentCard?.number ?: "")
            )
        }
    }

    /**
     * Called only for NOT_PAID; every view it writes is nullable on the fragment side, so a layout
     * lacking one is tolerated.
     */
    private fun showUnpaidInfo(payment: Payment) {
        view?.apply {
            showNextChargeDateTrial(
                    getLocalizedString(SUBSCRIPTION_PAYMENT_DETAILS_ROW_TITLE_NEXT_PAYMENT_TRY_UNPAID),
                    dateFormatter.formatDate(payment.firstChargingAttemptAt)
            )
            showServiceLockDate(
                    getLocalizedString(SUBSCRIPTION_PAYMENT_DETAILS_ROW_TITLE_SERVICE_LOCK_DATE_UNPAID),
                    dateFormatter.formatDate(payment.serviceSuspendsAt ?: 0)
            )
            showServiceLockInfo(
                    getLocalizedString(SUBSCRIPTION_PAYMENT_DETAILS_CAPTION_UNPAID)
            )

            // Showing the button also attaches the listener that routes clicks to payNow.
            showPayNowButton(
                    getLocalizedString(SUBSCRIPTION_PAYMENT_DETAILS_BUTTON_MAIN_UNPAID)
            )
        }
    }
}
