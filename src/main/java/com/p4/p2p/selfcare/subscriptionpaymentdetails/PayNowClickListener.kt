/*
 * Forwards every click on the view it is attached to into the fragment presenter's payNow.
 */
package com.p4.p2p.selfcare.subscriptionpaymentdetails

import android.view.View

internal class PayNowClickListener(private val fragment: SubscriptionPaymentDetailsFragment) : View.OnClickListener {
    override fun onClick(v: View?) {
        fragment.presenter.payNow()
    }
}
