package com.p4.p2p.selfcare.paymenthistory.presentation

import com.p4.p2p.presenter.ChatTitleView
import com.p4.p2p.selfcare.paymenthistory.injection.PaymentItem

interface PaymentHistoryPresenter : ChatTitleView<PaymentHistoryView> {

    fun observePayments()

    fun reloadPayments()

    val paymentHistory: List<PaymentItem>

    /**
     * True when any stored response's metadata reports it as the last page.
     */
    fun hasUnpaidPayment(): Boolean

    fun openSubscription(subscriptionId: Long)

    fun showPaymentHistory()
}
