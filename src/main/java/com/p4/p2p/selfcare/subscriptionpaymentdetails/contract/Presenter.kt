/*
 * Extends ChatTitleView over the details view with the pay-now action, which the button's click
 * listener triggers.
 */
package com.p4.p2p.selfcare.subscriptionpaymentdetails.contract

import com.p4.p2p.presenter.ChatTitleView

interface Presenter : ChatTitleView<PaymentDetailsView> {
    fun payNow()
}
