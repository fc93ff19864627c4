/*
 * Holds the received payment responses and looks up a single payment across all pages; it always
 * reports no latest response.
 */
package com.p4.p2p.selfcare.paymenthistory.presentation

import com.p4.p2p.api.selfcare.payments.Payment
import com.p4.p2p.api.selfcare.payments.PaymentsResponse
import com.p4.p2p.presenter.EventHistory

class PaymentHistoryState : EventHistory<PaymentsResponse>() {

    override fun getLatest(): PaymentsResponse? {
        return null
    }

    fun findPaymentById(paymentId: Long): Payment? {
        // Searches pages in history order and returns the first payment with a matching id, or
        // null.
        return history.flatMap { it.payments }.filter { it.id == paymentId }.firstOrNull()
    }

}
