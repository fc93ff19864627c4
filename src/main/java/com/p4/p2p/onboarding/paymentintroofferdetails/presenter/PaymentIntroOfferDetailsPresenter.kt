/*
 * Presenter actions for the screen: continuing to payment and going back.
 */
package com.p4.p2p.onboarding.paymentintroofferdetails.presenter

import com.p4.p2p.presenter.ChatTitleView

interface PaymentIntroOfferDetailsPresenter: ChatTitleView<PaymentIntroOfferDetailsView> {

    fun onContinue()
    fun goBack()
}
