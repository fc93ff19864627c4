/*
 * Declares what the payment card presenter can do to its screen: toggle loading, report
 * editability, and set each row's title and value.
 */
package com.p4.p2p.account.paymentcard.factory

import com.p4.p2p.presenter.MessageSink
import com.p4.p2p.presenter.TitledView

interface PaymentCardView : TitledView, MessageSink {

    fun showLoading()

    fun hideLoading()

    fun isEditable(): Boolean

    fun setCardTitle(title: String)

    fun setOwnerRow(title : String, value: String)

    fun setCardNumberRow(title: String, value: String)

    fun setValidityDateRow(title: String, value: String)

    fun setEditButtonText(title: String)
}
