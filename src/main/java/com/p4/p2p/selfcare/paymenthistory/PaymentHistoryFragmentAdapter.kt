/*
 * Row adapter tied to the history fragment: selecting a payment first dismisses any snackbar the
 * fragment is showing, then asks the presenter to open that payment's subscription.
 */
package com.p4.p2p.selfcare.paymenthistory

import android.view.LayoutInflater
import com.p4.p2p.selfcare.paymenthistory.SubscriptionPaymentHistoryFragment.Companion.getSnackbar
import com.p4.p2p.selfcare.paymenthistory.view.PaymentHistoryAdapter

internal class PaymentHistoryFragmentAdapter(
    private val fragment: SubscriptionPaymentHistoryFragment,
    inflater: LayoutInflater,
    hasUnpaidPayment: Boolean
) : PaymentHistoryAdapter(inflater, hasUnpaidPayment) {

    override fun onPaymentSelected(paymentId: Long) {
        fragment.getSnackbar()?.dismiss()
        fragment.presenter.openSubscription(paymentId)
    }

}
