/*
 * Lists what the presenter may ask of the details screen: give the payment id, set the title,
 * switch among three state layouts, and fill rows with a title and subtitle. A state switch must
 * come before the row calls, because the rows live in the state layouts.
 */
package com.p4.p2p.selfcare.subscriptionpaymentdetails.contract

import com.p4.p2p.presenter.TitledView

interface PaymentDetailsView : TitledView {
    fun showFreeMonthState()
    fun showServiceLockDate(title: String, subtitle: String)
    fun showServiceName(title: String, subtitle: String)
    fun showNextChargeDate(title: String, subtitle: String)
    fun showStatus(title: String, subtitle: String)
    fun showPayNowButton(text: String)
    fun showServiceLockInfo(text: String)
    fun setTitle(title: String)
    fun showPaidState()
    fun showUnpaidState()
    fun showPrice(title: String, subtitle: String)
    val paymentId: Long
    fun showPaymentCard(title: String, subtitle: String)
    fun showNextChargeDateTrial(title: String, subtitle: String)
    fun showPeriod(title: String, subtitle: String)
}
