/*
 * Screen operations the presenter calls to set texts, show the main button and toggle loading,
 * with title and message support.
 */
package com.p4.p2p.onboarding.paymentintroofferdetails.presenter

import com.p4.p2p.presenter.MessageSink
import com.p4.p2p.presenter.TitledView

interface PaymentIntroOfferDetailsView: TitledView, MessageSink {
    fun setTitle(title: String)
    fun showLoading()
    fun hideLoading()
    fun setInfoText(text: String)
    fun setHeadline(text: String)
    fun showMainButton()
}
