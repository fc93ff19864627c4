/*
 * Forwards a row tap to the adapter with that row's payment id, so the adapter subclass decides
 * what selection does.
 */
package com.p4.p2p.selfcare.paymenthistory.view

import android.view.View
import com.p4.p2p.selfcare.paymenthistory.injection.PaymentItem

class PaymentClickListener(private val adapter: PaymentHistoryAdapter, private val payment:PaymentItem) : View.OnClickListener {

    override fun onClick(view: View) {
        adapter.onPaymentSelected(payment.paymentId)
    }
}
