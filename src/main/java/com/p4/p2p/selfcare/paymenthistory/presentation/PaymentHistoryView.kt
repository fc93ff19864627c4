/*
 * Screen contract the presenter calls to set the title, toggle the empty message, append payments
 * and show the unpaid warning.
 */
package com.p4.p2p.selfcare.paymenthistory.presentation

import com.p4.p2p.presenter.MessageSink
import com.p4.p2p.presenter.TitledView
import com.p4.p2p.selfcare.paymenthistory.injection.PaymentItem

interface PaymentHistoryView : TitledView, MessageSink {

    fun isEmpty(): Boolean

    fun showEmptyMessage(text: String)

    fun hideEmptyMessage()

    fun setTitle(title: String)

    fun showPayments(payments: List<PaymentItem>)

    fun showUnpaidWarning()

}
